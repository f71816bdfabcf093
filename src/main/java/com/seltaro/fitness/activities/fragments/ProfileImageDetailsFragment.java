/*
 * Shows an instructor's profile picture, bio and name text, all taken from the fragment's
 * arguments, with no network call of its own. onCreateView inflates the layout, initViews binds
 * the three views, the arguments are read, and setDataToViews then fills or hides each view. The
 * SOAP listener callbacks are empty, so SOAP results have no effect here.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.SoapListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ksoap2.serialization.SoapObject;

public class ProfileImageDetailsFragment extends Fragment implements SoapListener {

    /**
     * Static, so every instance of this fragment shares one view and context, and the most
     * recently created instance overwrites them.
     */
    public static View mView;
    public static Context mContext;
    private String profileImg, bio, instructor_id;
    CircleImageView profile_image1;
    TextView txtDesc,txtName;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_profile_image_details, container, false);

        // Must run before setDataToViews, which reads the view fields bound here.
        initViews();


        Bundle bundle = getArguments();
        if (bundle != null) {
             // A missing key yields null, and setDataToViews treats null as absent.
             profileImg = bundle.getString("profile_img");
             bio = bundle.getString("bio");
             instructor_id = bundle.getString("instructor_id");
        }

        setDataToViews();
        return mView;
    }


    private void initViews() {
        profile_image1 = (CircleImageView) mView.findViewById(R.id.profile_image1);
        txtDesc=mView.findViewById(R.id.txtDesc);
        txtName=mView.findViewById(R.id.txtName);
    }





    private void setDataToViews() {

        if (profile_image1!=null)
        {
            // A null or empty URL loads nothing, so the view keeps its layout image; a failed load
            // shows the schedule drawable instead.
            if (profileImg!=null && !profileImg.isEmpty())
            {
                Picasso.with(requireContext()).load(profileImg).error(R.drawable.schedule).into(profile_image1);
            }
        }

        // A null or blank bio, or the literal "anyType{}" in any letter case, counts as no bio and
        // hides the view.
        if (txtDesc!=null && bio != null && !bio.equalsIgnoreCase("anyType{}") && !bio.trim().isEmpty())
        {
            txtDesc.setText(bio);
            txtDesc.setVisibility(View.VISIBLE);
        }
        else
        {
            txtDesc.setVisibility(View.GONE);
        }


        // The instructor_id string itself is shown as the name; null or blank hides the view.
        if (txtName!=null && instructor_id!=null && !instructor_id.trim().isEmpty())
        {
            txtName.setText(instructor_id);
            txtName.setVisibility(View.VISIBLE);
        }
        else
        {
            txtName.setVisibility(View.GONE);
        }


    }


    @Override
    public void onSoapResponse(SoapObject response, int id) {


    }

    @Override
    public void onSoapError(String soapError) {


    }


}
