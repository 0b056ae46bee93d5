/*
 * Empty marker type that BasePresenter uses as the bound for its view.
 */
package com.example.MallLine.ui.Base;

public abstract  interface BaseView {

}
