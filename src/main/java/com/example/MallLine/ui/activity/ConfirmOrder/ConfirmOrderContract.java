package com.example.MallLine.ui.activity.ConfirmOrder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Interface between Presenter and View of ConfirmOrderActivity
 */

public interface ConfirmOrderContract {

    /**
     * Operations the presenter calls on the screen. getActivity exposes the host Activity for
     * anything the presenter needs from a context.
     */
    interface ConfirmOrderView extends BaseView {



        Activity getActivity();
        /**
         * Fills the user section. All five values are passed as plain strings and are shown as
         * received.
         */
        void intializeUserData(String name, String phoneNumber, String address, String city, String type);
        /**
         * Gives the cart products to the list in the order it receives them.
         */
        void intializeProductsRv(List<ProductEntity> productsList);

        /**
         * Show dialog to select payment method
         */
        void ShowDialouge();

        /**
         * Show the shipping charges
         * @param shipping -> shipping charges
         */
        void GetShippingValue(String shipping);

        /**
         * When Product Exists in Cart Db Get The Total Price Of the Products to Show
         * in The Confirm Payment Activity
         * @param price -> Total Price of Product in Cart (Without Shipping Charges)
         */
        void GetTotalPrice(String price);

        /**
         * Takes the view that currently has focus, whose window is used to hide the soft keyboard.
         */
        void CloseKeyboard(View view);

        /**
         * Show the no internet connection layout
         */
        void NoInternet();

        /**
         * Hide the no internet connection layout shown by the NoInternet method
         */
        void ShowLayout();

        /**
         * Show message when order is made with success
         */
        void SucessOrder();

        /**
         * Show message with the message passed to it
         * @param message -> message to show
         */
        void ShowMessage(String message);

        /**
         * Get Today Date
         * @return -> Current date
         */
        Date TodayDate();

        /**
         * Validate the input coupon date
         * @param todayDate -> Current date
         * @param CouponDate -> Coupon date
         * @return true is coupon date is after current date
         */
        boolean CouponValidation(Date todayDate,Date CouponDate);

        /**
         * Convert String date to Date format
         * @param couponDate -> Coupon date in String format
         * @return Date object of String coupon date
         */
        Date ConvertStringTODate(String couponDate);

        /**
         * If Order is Made and there is no suitable shipping address show this Toast
         */
        void invalidOrder();

        /**
         * To manage showing progressBar while there is a process is running
         * @param value ->
         *              true: show progressbar
         *              false: hide progressbar
         */
        void HideProgressBar(boolean value);

    }

    /**
     * Presenter for the confirm order screen. It loads cart and user data, tracks the payment
     * method, addresses and coupon, and places the order. The order of steps the view expects is
     * only given in the notes on each method.
     */
    interface ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

        /**
         * Get the cart data from the web services
         */
        void GetCartData();

        /**
         * Get the customer data from the web services
         */
        void GetUserData();

        /**
         * Get data from database (cart table)
         */
        void GetDataBase();

        /**
         * Get Shipping Address to make an order
         */
        void GetAddress();

        /**
         * To make order manage all datas that is 1. paymentMethod
         *                                        2. Products List
         *                                        3. Billing Address and Shipping Address
         */
        void MakeOrder();

        /**
         * To manage which paymentMethod
         *
         * @param later -> true to make the order once the shipping method is set
         */
        void GetShippingMethod(boolean later);

        /**
         * Get the selected payment method
         *
         * @return -> payment method
         */
        String getPaymentMethod();

        /**
         * Show Customer Address
         * in the Activity
         *
         * @param billTv -> TextView of the billing address
         * @param shipTv -> TextView of the shipping address
         */
        void GetUserAddress(TextView billTv, TextView shipTv);

        /**
         * Get Billing City
         *
         * @return -> billing city
         */
        String GetBillingCity();

        /**
         * Get Shipping City
         *
         * @return -> shipping city
         */
        String GetShippingCity();

        /**
         * Validate Address and City of the user input address and city
         *
         * @return true if the address is valid
         */
        boolean CheckUserAddress();

        /**
         * To Apply coupon code
         *
         * @param data -> item param for webservice
         */
        void applyCoupon(HashMap<String, Object> data);

        /**
         * Get bill price
         *
         * @return -> bill price
         */
        String getBillPrice();

        /**
         * get Coupon Value (This value is needed to know if the coupon value in the database are null or have a value)
         *
         * @return -> coupon value
         */
        String getCouponValue();

        /**
         * Delete the stored coupon data
         */
        void deleteCouponsData();

        /**
         * Get shipping address
         * Just a temp storage in map object for all user data
         *
         * @return -> Map object contain user shipping Details
         */
        HashMap<String, String> getShippingAddress();

        /**
         * Just A temp storage in map object for all user Data
         *
         * @return -> user billing Details
         */
        HashMap<String, String> getBillingAddress();

        /**
         * Delete all data from cart database
         */
        void ClearDatabase();

        /**
         * Check User phone number if he has it or not
         *
         * @return true if the user has a phone number
         */
        boolean GetUserPhoneNumber();

        /**
         * Add a phone number for a user whose account has none
         *
         * @param phoneNumber -> phone number entered by the user
         */
        void addPhoneNumber(String phoneNumber);

        /**
         * User may provide a coupon code while ordering to the product, to know if he provided a coupon code
         * we check if the coupon value is different than null or not
         */
        void checkCouponsValueExisits();
    }
}
