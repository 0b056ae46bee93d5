package com.example.MallLine.ui.Base;

/**
 * Presenter tied to one view type V.
 */
public interface BasePresenter<V extends BaseView> {


    /**
     * Gives the presenter its view.
     */
    void onAttach(V view);


    /**
     * Called when the Activity or Fragment is destroyed.
     */
    void onDestroy();

}
