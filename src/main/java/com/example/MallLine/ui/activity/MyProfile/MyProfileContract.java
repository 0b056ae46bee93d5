/*
 * Declares the calls between the profile screen and its presenter. The view shows data, messages,
 * progress and connection state. The presenter loads cached user data, uploads an avatar, updates
 * the profile and caches the server's reply.
 */
package com.example.MallLine.ui.activity.MyProfile;

import android.app.Activity;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.HashMap;

import okhttp3.MultipartBody;

public interface MyProfileContract {
    
    
    interface MyProfileView extends BaseView {
        
        
        /**
         * true hides the progress bar and false shows it.
         */
        void HideProgressBar (boolean isHide);
        
        void SucessUploadImage ();
        
        void NoInternetConnection ();
        
        void ShowMessage (String msg);
        
        Activity getActivity();
        
        void LoadImage ();
        
        /**
         * An empty imageurl means there is no avatar, and the activity shows a placeholder
         * instead.
         */
        void LoadUserData (String fullname, String email, String mobilenumber, String imageurl);
    }
    
    interface MyProfilePresenter extends BasePresenter < MyProfileView > {
        void UPdateProfile(HashMap<String, String> hashMap);
    
        void CashData (RegisterationModel body);
    
        void UploadImage (MultipartBody . Part imageData);
        
        void GetUserData ();
    }
    
    
}
