/*
 * Loads the cached user profile from the "UserFile" preferences into the view. It sends profile
 * edits and avatar uploads through the shared WooCommerceClient, and writes the server's replies
 * back to the same preferences. Attaching a view reads the cache immediately, so the screen fills
 * before any request is made. Both requests show the progress bar first and hide it in every
 * callback. Callbacks return early once onDestroy has cleared the view, so replies that arrive
 * after the screen closes are dropped.
 */
package com.example.MallLine.ui.activity.MyProfile;

import android.util.Log;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfilePresenter implements MyProfileContract.MyProfilePresenter {
    private MyProfileContract.MyProfileView myProfileView;
    private PreferenceHelper preferenceHelper;
    
    public MyProfilePresenter(MyProfileContract.MyProfileView view) {
        onAttach(view);
    }
    
    @Override
    public void onAttach(MyProfileContract.MyProfileView view) {
        myProfileView = view;
        // The helper is created only once, on the first attach, from the view's activity.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(myProfileView.getActivity(), "UserFile");
        GetUserData();
        
    }
    
    @Override
    public void onDestroy () {
        myProfileView = null;
    }
    
    @Override
    public void GetUserData () {
        String fullname;
        // With no stored last name, only the first name is shown. Otherwise the result is "first
        // last": "Ana" and "Lopez" give "Ana Lopez", which the activity later splits back on the
        // space.
        if (preferenceHelper . getString ( "lastname" , "" ) . equals ( "" )) {
            
            fullname = preferenceHelper.getString("firsrname", "");
        } else {
            fullname = preferenceHelper.getString("firsrname", "") + " " + preferenceHelper.getString("lastname", "");
            
        }
        
        String phonenumber = preferenceHelper.getString("phonenumber", "");
        String imageurl;
        // Uses a non-empty facebook_image. A null or empty one falls back to image_url, which
        // CashData and a successful upload write.
        if (preferenceHelper . getString ( "facebook_image" , "" ) == null) {
            imageurl = preferenceHelper . getString ( "image_url" , "" );
        } else if (preferenceHelper . getString ( "facebook_image" , "" ) . equals ( "" )) {
            imageurl = preferenceHelper . getString ( "image_url" , "" );
        } else {
            imageurl = preferenceHelper . getString ( "facebook_image" , "" );
        }
        String usermail = preferenceHelper.getString("usermail", "");
        myProfileView.LoadUserData(fullname, usermail, phonenumber, imageurl);
        Log.i("imagee", imageurl) ;
    }
    
    @Override
    public void UPdateProfile (HashMap < String, String > hashMap) {
        myProfileView . HideProgressBar ( false );
        // A missing userid falls back to 0, and that value is sent as is.
        int userid = preferenceHelper.getInt("userid", 0);
        // The static client on BaseActivity is replaced with a fresh one on every request.
        BaseActivity . WooCommerceClient = NetworkClient.NetWorkClient ();
        BaseActivity . WooCommerceClient . UpdateProfile ( AppUtils . getAuthToken () , userid , hashMap ) . enqueue ( new Callback < RegisterationModel > () {
            @Override
            public void onResponse (Call < RegisterationModel > call , Response < RegisterationModel > response) {
                if (myProfileView == null) return;
                
                try {
                    myProfileView . HideProgressBar ( true );
                    // A body means success: the message is shown, the reply is cached, and then
                    // the activity finishes. The cache therefore holds the new values before the
                    // screen closes.
                    if (response . body () != null) {
                        
                        myProfileView . ShowMessage ( myProfileView . getActivity () . getString ( R . string . Updated_informations ) );
                        CashData ( response . body () );
                        myProfileView . getActivity () . finish ();
                    }
                    // A 400 reply carries a JSON error body whose "code" string is shown. Any
                    // exception in this handling, such as unparseable JSON, is caught, and nothing
                    // more is shown.
                    if (response . code () == 400) {
                        JSONObject object = new JSONObject ( response . errorBody () . string () );
                        myProfileView . ShowMessage ( object . getString ( "code" ) );
                    }
                    
                } catch (Exception ignored) {
                
                }
                
            }
            
            @Override
            public void onFailure (Call < RegisterationModel > call , Throwable t) {
                if (myProfileView == null) return;
                myProfileView . HideProgressBar ( true );
                // An IOException means no reply arrived, so the view switches to the no-connection
                // screen. Other throwables only show their message.
                if (t instanceof IOException) {
                    myProfileView . NoInternetConnection ();
                } else {
                    myProfileView . ShowMessage ( t . getLocalizedMessage () );
                }
            }
        } );
        
    }
    
    @Override
    public void CashData (RegisterationModel body) {
        // Writes under the same keys GetUserData reads, including "firsrname", so the spelling
        // must match in both places.
        preferenceHelper.cashString("firsrname", body.getFirstName());
        preferenceHelper.cashString("lastname", body.getLastName());
        preferenceHelper.cashString("username", body.getUsername());
        preferenceHelper.cashString("usermail", body.getEmail());
        preferenceHelper.cashBoolean("useraccess", true);
        preferenceHelper . cashString ( "image_url" , body . getAvatarUrl () );
        preferenceHelper . cashInt ( "userid" , body . getId () );
        // Scans all metadata and stores the value of each user_phone entry. If there are several,
        // the last one wins.
        for (int i = 0; i < body . getMetaData () . size (); i++) {
            if (body . getMetaData () . get ( i ) . getKey () . equals ( "user_phone" )) {
                preferenceHelper.cashString("phonenumber", body.getMetaData().get(i).getValue());
            }
        }
    }
    
    @Override
    public void UploadImage (MultipartBody. Part file) {
        // The user id goes out as a text form part next to the image part.
        String userid = String.valueOf(preferenceHelper.getInt("userid", 0));
        myProfileView.HideProgressBar(false);
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.UploadImage(file, AppUtils.convertToRequestBody(userid)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (myProfileView == null) return;
                myProfileView.HideProgressBar(true);
                // Only a 200 reply updates image_url, storing the body string, and goes on to send
                // the profile fields. Other codes just hide the progress bar.
                if (response.code() == 200) {
                    preferenceHelper . cashString ( "image_url" , response . body () );
                    myProfileView . ShowMessage ( myProfileView . getActivity () . getString ( R . string . update_done ) );
                    myProfileView . SucessUploadImage ();
                }
            }
            
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (myProfileView == null) return;
                myProfileView.HideProgressBar(true);
                // Unlike UPdateProfile, a connection failure here shows nothing beyond hiding the
                // progress bar.
                if (!(t instanceof IOException)) {
                    myProfileView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }
}
