package com.example.MallLine.ui.activity.ConfirmOrder;

/**
 * Callback used to pass a phone number entered by the user back to the confirm order screen
 */
public interface ConfirmOrderCallback {


    /**
     * Called with the number the user entered. The code gives no format rule for it.
     */
    void addPhoneNumber(String phonenumber);



}
