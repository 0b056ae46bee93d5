/*
 * Shows and edits the signed-in user's name, email, phone and avatar, and leaves all network work
 * to MyProfilePresenter through the MyProfileContract view methods. The presenter fills the fields
 * through LoadUserData when it is attached. The activity then answers the presenter's callbacks by
 * toggling the progress bar, showing toasts or swapping in the no-connection view. Saving first
 * checks the three fields, then either uploads the picked image or builds a form map of name,
 * email and phone metadata and passes it to UPdateProfile. The hashMap and imagesfiles fields
 * carry state between the image picker, the upload and the profile update.
 */
package com.example.MallLine.ui.activity.MyProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.CompressImage;
import com.example.MallLine.utils.UserUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyProfileActivity extends BaseActivity < MyProfilePresenter > implements MyProfileContract . MyProfileView {
    
    static int imageid;
    @ BindView (R . id . Toolbar_TitleTv)
            TextView ToolbarTitleTv;
    @ BindView (R . id . Toolbar_Back)
            RelativeLayout ToolbarBack;
    @ BindView (R . id . MyProfileActivity_UserIv)
            CircleImageView MyProfileActivityUserIv;
    @ BindView (R . id . MyProfileActivity_ChangeIv)
            ImageView MyProfileActivityChangeIv;
    @ BindView (R . id . MyProfileActivity_NameTv)
            EditText MyProfileActivityNameTv;
    @ BindView (R . id . MyProfileActivity_PhoneTv)
            EditText MyProfileActivityPhoneTv;
    @ BindView (R . id . MyProfileActivity_EmailTv)
            EditText MyProfileActivityEmailTv;
    @ BindView (R . id . MyProfileActivity_SaveEditsBtn)
            Button MyProfileActivitySaveEditsBtn;
    @ BindView (R . id . nointernet_IV)
            ImageView nointernetIV;
    @ BindView (R . id . nointernet_view)
            RelativeLayout nointernetView;
    @ BindView (R . id . MyProfileActivity_Nametxr)
            TextView MyProfileActivityNametxr;
    @ BindView (R . id . MyProfileActivity_PhoneTxt)
            TextView MyProfileActivityPhoneTxt;
    @ BindView (R . id . MyProfileActivity_EmailTxt)
            TextView MyProfileActivityEmailTxt;
    @ BindView (R . id . MyProfileActivity_ProgressBar)
            ProgressBar MyProfileActivityProgressBar;
    /**
     * Holds the album selection. LoadImage refills it from the picker result, and the save handler
     * checks it to choose between uploading an image and updating only the text fields.
     */
    ArrayList < AlbumFile > imagesfiles = new ArrayList <> (  );
    @ BindView (R . id . MyProfileActivity_Root)
            ScrollView MyProfileActivityRoot;
    /**
     * Form map sent to UPdateProfile. It lives as long as the activity, so keys written by one
     * save stay in it for later saves until overwritten. This includes the meta_data[1] avatar
     * entries added by SucessUploadImage.
     */
    HashMap < String, String > hashMap = new HashMap <> (  );
    
    @ Override
    protected void onCreate (Bundle savedInstanceState) {
        super . onCreate ( savedInstanceState );
        AppUtils . CheckLanguage ( this );
        setContentView ( R . layout . activity_my_profile );
        // Binding must run before any bound field is touched, including the toolbar title below
        // and the LoadUserData call made from the presenter.
        ButterKnife . bind ( this );
        ToolbarTitleTv . setText ( getString ( R . string . myprofile ) );
        
    }
    
    @ Override
    protected MyProfilePresenter setPresenter () {
        return new MyProfilePresenter ( this );
    }
    
    @ Override
    public void NoInternetConnection () {
        // Hides the whole scrollable form and reveals the retry view. Clicking that view restarts
        // the activity.
        MyProfileActivityRoot . setVisibility ( View . GONE );
        nointernetView . setVisibility ( View . VISIBLE );
    }
    
    @ Override
    public void ShowMessage (String msg) {
        Toast . makeText ( this , msg , Toast . LENGTH_SHORT ) . show ();
    }
    
    @ Override
    public void HideProgressBar (boolean isHide) {
        // true hides the bar and false shows it. The presenter passes false before each request
        // and true when a callback arrives.
        if (isHide) MyProfileActivityProgressBar . setVisibility ( View . GONE );
        else MyProfileActivityProgressBar . setVisibility ( View . VISIBLE );
        
    }
    
    @ OnClick ({R . id . Toolbar_Back, R . id . MyProfileActivity_ChangeIv, R . id . nointernet_view, R . id . MyProfileActivity_SaveEditsBtn})
    public void onViewClicked (View view) {
        switch (view . getId ()) {
            case R . id . Toolbar_Back:
                finish ();
                onBackPressed ();
                break;
            case R . id . MyProfileActivity_ChangeIv:
                LoadImage ();
                break;
            case R . id . nointernet_view:
                // Reuses the intent that launched this activity, so the restart keeps its extras.
                // Transitions are set to 0 around finish and startActivity so the reload has no
                // animation.
                final Intent intent = getIntent ();
                intent . addFlags ( Intent . FLAG_ACTIVITY_NO_ANIMATION );
                finish ();
                overridePendingTransition ( 0 , 0 );
                startActivity ( intent );
                overridePendingTransition ( 0 , 0 );
                break;
            case R . id . MyProfileActivity_SaveEditsBtn:
                // Stops when UserUtils.CheckEpmtyFileds rejects the name, email and phone fields.
                // Nothing is sent in that case.
                if (! UserUtils . CheckEpmtyFileds ( new EditText[] {MyProfileActivityNameTv , MyProfileActivityEmailTv , MyProfileActivityPhoneTv} , this ))
                    return;
                // With a picked image, the save sends the compressed first file as the multipart
                // part "imageData". Otherwise only the text fields go out.
                if (! imagesfiles . isEmpty ()) {
                    mPresenter . UploadImage ( AppUtils . convertFileToMultipart ( CompressImage . compressImage ( imagesfiles . get ( 0 ) . getPath () , MyProfileActivity . this ) , "imageData" ) );
                } else {
                    // Splits the name at its first run of spaces. "Ana Maria Lopez" gives first_name
                    // "Ana" and last_name "Maria Lopez", which the presenter joins back with one
                    // space. "Ana" alone gives last_name "".
                    if (MyProfileActivityNameTv . getText () . toString () . contains ( " " )) {
                        String nameParts[] = MyProfileActivityNameTv . getText () . toString () . split ( " +" , 2 );
                        hashMap . put ( "first_name" , nameParts[0] );
                        hashMap . put ( "last_name" , nameParts . length > 1 ? nameParts[1] : "" );
                    } else {
                        hashMap . put ( "first_name" , MyProfileActivityNameTv . getText () . toString () );
                        hashMap . put ( "last_name" , "" );
                    }
                    hashMap . put ( "email" , MyProfileActivityEmailTv . getText () . toString () );
                    // Phone is sent as the first metadata pair under key user_phone, the same key
                    // CashData looks for when caching the reply.
                    hashMap . put ( "meta_data[0][key]" , "user_phone" );
                    hashMap . put ( "meta_data[0][value]" , MyProfileActivityPhoneTv . getText () . toString () );
                    mPresenter . UPdateProfile ( hashMap );
                }
                
                break;
        }
    }
    
    @ Override
    public void LoadImage () {
        // Picker callback: replaces the selection, previews the first file with Glide and uploads
        // it right away. A pick therefore triggers an upload before Save is pressed.
        Action < ArrayList < AlbumFile >> action = new Action < ArrayList < AlbumFile > > () {
            @ Override
            public void onAction (@ NonNull ArrayList < AlbumFile > result) {
                imagesfiles . clear ();
                imagesfiles . addAll ( result );
                Glide . with ( getApplicationContext () ) . load ( result . get ( 0 ) . getPath () ) . into ( MyProfileActivityUserIv );
                mPresenter . UploadImage ( AppUtils . convertFileToMultipart ( CompressImage . compressImage ( imagesfiles . get ( 0 ) . getPath () , MyProfileActivity . this ) , "imageData" ) );
            }
        };
        AppUtils . openAlbum ( 1 , this , imagesfiles , action );
    }
    
    @ Override
    public void SucessUploadImage () {
        // Adds the avatar as a second metadata pair, meta_data[1]. It then fills the same name,
        // email and phone keys as the save handler and sends the whole map to UPdateProfile.
        hashMap . put ( "meta_data[1][key]" , "qa19_user_avatar" );
        Toast . makeText ( getActivity () , String . valueOf ( imageid ) , Toast . LENGTH_LONG ) . show ();
        hashMap . put ( "meta_data[1][value]" , String . valueOf ( imageid ) );
        if (MyProfileActivityNameTv . getText () . toString () . contains ( " " )) {
            String nameParts[] = MyProfileActivityNameTv . getText () . toString () . split ( " +" , 2 );
            hashMap . put ( "first_name" , nameParts[0] );
            hashMap . put ( "last_name" , nameParts . length > 1 ? nameParts[1] : "" );
        } else {
            hashMap . put ( "first_name" , MyProfileActivityNameTv . getText () . toString () );
            hashMap . put ( "last_name" , "" );
        }
        hashMap . put ( "email" , MyProfileActivityEmailTv . getText () . toString () );
        hashMap . put ( "meta_data[0][key]" , "user_phone" );
        hashMap . put ( "meta_data[0][value]" , MyProfileActivityPhoneTv . getText () . toString () );
        mPresenter . UPdateProfile ( hashMap );
    }
    
    @ Override
    public void LoadUserData (String fullname, String email, String mobilenumber, String imageurl) {
        MyProfileActivityNameTv . setText ( fullname );
        MyProfileActivityEmailTv . setText ( email );
        MyProfileActivityPhoneTv . setText ( mobilenumber );
        // An empty stored URL shows the placeholder drawable instead of asking Glide to load an
        // empty string.
        if (imageurl . equals ( "" )) {
            Glide . with ( getActivity () ) . load ( R . drawable . ic_placeholder ) . into ( MyProfileActivityUserIv );
        } else {
            Glide . with ( getActivity () ) . load ( imageurl ) . into ( MyProfileActivityUserIv );
        }
        
        
    }
    
    @ Override
    public Activity getActivity () {
        return this;
    }
}
