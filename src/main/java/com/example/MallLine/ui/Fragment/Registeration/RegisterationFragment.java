/*
 * Builds the registration form, checks its fields, and passes them as a key map to the presenter
 * for the request. One click handler covers register, Facebook register, going back to login and
 * retrying after a lost connection. Results come back through the view methods below: a toast,
 * leaving for MainActivity, the no-connection view or the progress bar. The fields are bound in
 * onCreateView, so they must not be used before it has run.
 */
package com.example.MallLine.ui.Fragment.Registeration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.UserUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public class RegisterationFragment extends BaseFragment<RegisterationPresenter> implements RegisterationContract.RegisterationView {


    @BindView(R.id.RegisterFr_StroneNameEt)
    EditText RegisterFrStroneNameEt;
    @BindView(R.id.RegisterFr_PhoneEt)
    EditText RegisterFrPhoneEt;
    @BindView(R.id.RegisterFrEmailEt)
    EditText RegisterFrEmailEt;
    @BindView(R.id.RegisterFr_PasswordEt)
    TextInputLayout RegisterFrPasswordEt;
    @BindView(R.id.RegisterFr_RegisterBtn)
    Button RegisterFrRegisterBtn;
    @BindView(R.id.RegisterFr_FbRegisterBtn)
    Button RegisterFrFbRegisterBtn;
    @BindView(R.id.RegisterFr_HaveAccTxt)
    TextView RegisterFrHaveAccTxt;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.RegisterFr_Root)
    ScrollView RegisterFrRoot;
    @BindView(R.id.RegisterFr_ProgressBar)
    ProgressBar RegisterFrProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registeration, container, false);
        ButterKnife.bind(this, view);
        // The password box shows no floating hint; the inner EditText's hint is reused in the
        // empty-password error below.
        RegisterFrPasswordEt.setHintEnabled(false);
        // The cast needs this fragment to be hosted by JoinActivity; any other host throws
        // ClassCastException.
        AppUtils.CheckLanguage((JoinActivity) getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    protected RegisterationPresenter setPresenter() {
        return new RegisterationPresenter(this);
    }

    /**
     * One method serves five ids; for nointernet_view the no-argument overload below runs as well.
     */
    @OnClick({R.id.RegisterFr_RegisterBtn,R.id.RegisterFr_FbRegisterBtn, R.id.RegisterFr_HaveAccTxt,R.id.nointernet_view,R.id.backbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nointernet_view:
                // Reload the join graph starting again at the registration screen
                NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.join_host_fragment);
                NavController navController = navHostFragment.getNavController();
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.navigation_join);
                graph.setStartDestination(R.id.registerationFragment);
                // Setting the rebuilt graph shows a fresh registration fragment, with its form
                // visible again and the no-connection view gone.
                navController.setGraph(graph);

                break;
            case R.id.RegisterFr_RegisterBtn:
                // The branch runs only when UserUtils.CheckEpmtyFileds returns true for the name,
                // phone and email fields; the password is checked on its own below.
                if (UserUtils.CheckEpmtyFileds(new EditText[]{RegisterFrStroneNameEt, RegisterFrPhoneEt
                        ,RegisterFrEmailEt}, getActivity())) {

                    // Counts characters, not digits, so a 9-character phone fails while any
                    // 10-character entry passes.
                    if(RegisterFrPhoneEt.length()<10){
                        RegisterFrPhoneEt.requestFocus();
                        RegisterFrPhoneEt.setError(getString(R.string.enter_right_phonenumber));
                        return;
                    }

                    // The password sits inside a TextInputLayout, so its text is read through
                    // getEditText and the error goes on the layout.
                    if (RegisterFrPasswordEt.getEditText().getText().toString().length() == 0) {
                        RegisterFrPasswordEt.getEditText().requestFocus();
                        RegisterFrPasswordEt.setError(getString(R.string.please_enter) +" "+RegisterFrPasswordEt.getEditText().getHint());
                        return;
                    }



                    // Keys use bracket notation for nested fields, such as billing[phone] and
                    // meta_data[0][key].
                    HashMap<String, String> Regmap = new HashMap<>();

                    // The first word is the first name and the rest the last name: "Ali Hassan Omar"
                    // sends first "Ali", last "Hassan Omar".
                    if (RegisterFrStroneNameEt.getText().toString().contains(" ")){
                      // The check above runs on untrimmed text, so " Ali" passes it, trims to
                      // "Ali", and splits into one part; only first_name is then sent.
                      String[] name =  RegisterFrStroneNameEt.getText().toString().trim().split("\\s+", 2);
                        if (name.length > 0) {
                            Regmap.put("first_name", name[0]);
                        }
                        if (name.length > 1) {
                            Regmap.put("last_name", name[1]);
                        }
                    }else {
                        // A name with no space goes whole into first_name, and no last_name key is
                        // added.
                        Regmap.put("first_name", RegisterFrStroneNameEt.getText().toString());
                    }

                    // The phone number is sent twice: as the billing phone and as meta_data entry
                    // 0 under the key user_phone.
                    Regmap.put("billing[phone]", RegisterFrPhoneEt.getText().toString());
                    Regmap.put("email", RegisterFrEmailEt.getText().toString());
                    Regmap.put("password", RegisterFrPasswordEt.getEditText().getText().toString());
                    Regmap.put("meta_data[0][key]", "user_phone");
                    Regmap.put("meta_data[0][value]", RegisterFrPhoneEt.getText().toString());

                    mPresenter.Registeration(Regmap);
                }
                break;
            case R.id.RegisterFr_HaveAccTxt:
            // The back button and the have-account text both go to the login screen.
            case R.id.backbtn:
                Navigation.findNavController(view).navigate(R.id.action_fromRegisteration_toLogin);
                break;
            case R.id.RegisterFr_FbRegisterBtn:
                mPresenter.FB_Registeration();

                break;
        }
    }
    @OnClick(R.id.nointernet_view)
    public void onViewClicked() {
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void SucessRegistertion() {
        Toast.makeText(getActivity(), getString(R.string.sucessfullyregisteration), Toast.LENGTH_LONG).show();
        startActivity(new Intent(getActivity(), MainActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so Back from
        // MainActivity does not return to the join screens.
        getActivity().finishAffinity();
    }

    @Override
    public  void  NoInternetConnection(){

        // The whole form is hidden and the retry view shown; clicking that view reloads the graph.
        RegisterFrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);

    }


    @Override
    public void HideProgressBar(boolean hide) {
        // true hides the bar with GONE and false shows it.
        if (hide){
            RegisterFrProgressBar.setVisibility(View.GONE);
        }
        else if (!hide){
            RegisterFrProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
