/*
 * Pairs the privacy policy screen's view, which shows a spinner, the policy text, toasts and an
 * offline panel, with a presenter whose GetPrivacy call loads that text and drives those view
 * methods.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Privacy_Policy;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface Privacy_PolicyContract {
  interface  PrivacyPolicyView extends BaseView{
      void ShowMessage(String msg);
      void initializeData(String text);
      void HideProgressbar(boolean hide);
      void NoInternetConnection();
      Context getContext();
      Activity getActivity();

  }
  interface PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyView>{
      void GetPrivacy();
  }
}
