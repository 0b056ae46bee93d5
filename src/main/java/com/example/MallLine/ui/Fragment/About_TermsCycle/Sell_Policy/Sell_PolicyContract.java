/*
 * Defines how the sell policy screen and its presenter talk: GetSellPolicy starts loading, and in
 * return the view receives the text, the spinner state, toasts and the switch to the offline
 * panel.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Sell_Policy;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface Sell_PolicyContract {
  interface  SellPolicyView extends BaseView{
      void ShowMessage(String msg);
      void initializeData(String text);
      void HideProgressbar(boolean hide);
      void NoInternectConnection();
      Context getContext();
      Activity getActivity();

  }
  interface SellPolicyPresenter extends BasePresenter<SellPolicyView>{
      void GetSellPolicy();
  }
}
