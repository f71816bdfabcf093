/*
 * Shows a date header with previous and next arrows and fetches station matrix rows for that date
 * over SOAP. Each request goes through SoapData with this fragment as listener and a numeric flag.
 * onSoapResponse stores the reply in the shared static
 * NotificationFragment.SoapListnerObject.soapResponse and posts the flag to the handler, which
 * acts only on 19716 by rebuilding mList1 and the recycler view's adapter. The date TextView is
 * both display and input: doLogin5 parses its text back into the request date, so setDate must run
 * before any request. Views are held in static fields, set in initViews and cleared in
 * onDestroyView.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ScheduleStationMatrixAdapterNew;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.GetStationMatrixModel;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ScheduleStationMatrixNew extends Fragment implements View.OnClickListener,
		SoapListener, AdapterView.OnItemSelectedListener {


	Button btn_srch;

	/**
	 * Static, so every instance shares it; set in onCreate and cleared in onDestroy, and used for
	 * preferences, toasts and the layout manager.
	 */
	public static Context mContext;
	public static SmoothProgressBar mPocketBar;
	private View mView;
	/**
	 * Holds the date as "EE MMM dd, yyyy" text; doLogin5 reads this text back rather than the
	 * calendar.
	 */
	public static TextView date;
	public static ImageView decrement_date;
	public static ImageView increment_date;
	/**
	 * Running date moved one day at a time by the arrows; day, month and year are copied from it
	 * after each move.
	 */
	private Calendar calendar;
	private int day;
	/**
	 * Zero-based as returned by Calendar.MONTH, so the formatting code adds 1.
	 */
	private int month;
	private int year;

	/**
	 * Category and station values sent with GetStationMatrixData; only incrementDate and
	 * decrementDate assign them.
	 */
	String country,country2;
	public static TextView heading,no_data;

	public static List<ScheduleStationMatrixModel> mList=new ArrayList<>();
	/**
	 * Rows shown in the recycler view, cleared and refilled on each matrix reply.
	 */
	public static List<GetStationMatrixModel> mList1=new ArrayList<>();
	ArrayList<String> CountryName=new ArrayList<>();
	ArrayList<String> CountryName2=new ArrayList<>();
	/**
	 * Indexed by the second spinner's selected position to get the station value sent to the
	 * service.
	 */
	ArrayList<String> CountryName2_vALUE=new ArrayList<>();
	public static RecyclerView rv1;
	public static RecyclerView.LayoutManager mLayoutManager;
	public static  ScheduleStationMatrixAdapterNew mAdapter;
	public static String trainer,time,ClassName,ClassNameDisplay,description,Action;
	private String datenew;
	private Spinner country_Name;
	private Spinner country_Name2;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mView = inflater.inflate(R.layout.fragment_schedule_station_matrix_new, container, false);
		initViews();

		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Static fields would otherwise keep the destroyed view hierarchy reachable after the view
		// is gone.
		mPocketBar = null;
		date = null;
		decrement_date = null;
		increment_date = null;
		heading = null;
		no_data = null;
		rv1 = null;
		mLayoutManager = null;
		mAdapter = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mContext = null;
	}

	private void initViews() {
		mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
		// Ties the bar's visibility to its animation, so progressiveStart shows it and a finished
		// stop hides it.
		mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
			@Override
			public void onStop() {
				mPocketBar.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onStart() {
				mPocketBar.setVisibility(View.VISIBLE);
			}
		});
		date =  mView.findViewById(R.id.date);
		decrement_date =  mView.findViewById(R.id.decrement_date);
		increment_date =  mView.findViewById(R.id.increment_date);
		decrement_date.setOnClickListener(this);
		increment_date.setOnClickListener(this);
		// Starts at the current day.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Must precede doLogin5, which parses the date text this writes.
		setDate();

		rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
		no_data = (TextView) mView.findViewById(R.id.no_data);
		rv1.setHasFixedSize(true);

		mLayoutManager = new LinearLayoutManager(mContext);
		rv1.setLayoutManager(mLayoutManager);

		rv1.setItemAnimator(new DefaultItemAnimator());

		// Category request with flag 19714; handleMessage has no branch for that flag.
		doLogin3();

		// First matrix request, for the current day.
		doLogin5();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.decrement_date:
				decrementDate();
				break;
			case R.id.increment_date:
				incrementDate();
				break;
		}
	}

	private void setDate() {
		// Zero-pads to two digits: month field 2 gives "03", day 7 gives "07".
		String month2 = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
		String day2 = day < 10 ? "0" + day : day + "";
		String outputDate = month2+ "/" + day2 +  "/" + year;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMM dd, yyyy");
		Date d = null;
		Calendar c = Calendar.getInstance();

		// Round-trips through MM/dd/yyyy to reach the display pattern; if parsing fails, c keeps
		// the current time and today's date is shown.
		try {
			d = sdf.parse(outputDate);
			c.setTime(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		String formattedTime2 = sdf2.format(c.getTime());

		date.setText(formattedTime2);
	}

	private void incrementDate() {
		// Calendar.add carries over month and year ends, so one day past a month's last day
		// becomes the 1st of the next.
		calendar.add(Calendar.DAY_OF_MONTH, 1);

		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		String month2 = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
		String day2 = day < 10 ? "0" + day : day + "";
		String outputDate = month2+ "/" + day2 +  "/" + year;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMM dd, yyyy");
		Date d = null;
		Calendar c = Calendar.getInstance();

		try {
			d = sdf.parse(outputDate);
			c.setTime(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		String formattedTime2 = sdf2.format(c.getTime());

		date.setText(formattedTime2);

		try{

			// Category is the selected item's text; the station value is taken from
			// CountryName2_vALUE at the same position as the second spinner's selection.
			country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
			country2 = CountryName2_vALUE.get(country_Name2.getSelectedItemPosition()).toString();
			System.out.println("jhdbvk: "+country2);
			datenew=date.getText().toString();
			// Compared against placeholder texts that end in a space; a match only shows a toast.
			if (country.equalsIgnoreCase("Select Station Category ")){
				Toast.makeText(mContext, "Select Any Station Category ", Toast.LENGTH_SHORT).show();

			}else if (country2.equalsIgnoreCase("Select Station Id ")){
				Toast.makeText(mContext, "Select Any Station Id ", Toast.LENGTH_SHORT).show();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs whether or not the checks above showed a toast, using the date now on screen.
		doLogin5();
	}

	private void decrementDate() {
		// Mirror of incrementDate, moving back one day.
		calendar.add(Calendar.DAY_OF_MONTH, -1);

		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		String month2 = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
		String day2 = day < 10 ? "0" + day : day + "";
		String outputDate = month2+ "/" + day2 + "/" + year;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMM dd, yyyy");
		Date d = null;
		Calendar c = Calendar.getInstance();

		try {
			d = sdf.parse(outputDate);
			c.setTime(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		String formattedTime2 = sdf2.format(c.getTime());
		date.setText(formattedTime2);

		try{

			country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
			country2 = CountryName2_vALUE.get(country_Name2.getSelectedItemPosition()).toString();
			System.out.println("jhdbvk: "+country2);
			datenew=date.getText().toString();
			if (country.equalsIgnoreCase("Select Station Category ")){
				Toast.makeText(mContext, "Select Any Station Category ", Toast.LENGTH_SHORT).show();

			}else if (country2.equalsIgnoreCase("Select Station Id ")){
				Toast.makeText(mContext, "Select Any Station Id ", Toast.LENGTH_SHORT).show();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}

		doLogin5();
	}

	@Override
	public void onSoapResponse(SoapObject soapObject, int flag) {
		// The handler reads the reply from this field.
		NotificationFragment.SoapListnerObject.soapResponse = soapObject;
		// The flag is the number given to SoapData; posting it moves the work onto the handler's
		// looper thread, and the field above is written first so the handler finds the reply.
		handler.sendEmptyMessage(flag);
	}


	@Override
	public void onSoapError(String errorMsg) {

	}

	/**
	 * Builds the endpoint from the stored "url" preference plus Constants.BASE_URL and sends the
	 * stored UserId.
	 */
	private void doLogin3() {
		mPocketBar.progressiveStart();
		String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;


		SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "GetStationCategoryList");
		soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));

		SoapData soapData = new SoapData("http://www.soapservice.example/GetStationCategoryList", "GetStationCategoryList",
				"http://www.soapservice.example/", url, soapParams, this, 19714);
		soapData.start();


	}

	/**
	 * Same request shape as doLogin3 for GetStationList2, answered under flag 19715.
	 */
	private void doLogin4() {
		mPocketBar.progressiveStart();
		String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;


		SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "GetStationList2");
		soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));

		SoapData soapData = new SoapData("http://www.soapservice.example/GetStationList2", "GetStationList2",
				"http://www.soapservice.example/", url, soapParams, this, 19715);
		soapData.start();

		System.out.println("soapParams: "+soapParams);
	}
	private void doLogin5() {
		mPocketBar.progressiveStart();
		String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

		SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMM dd, yyyy");
		// Depends on the text being in the exact pattern setDate writes; it is reformatted to
		// MM/dd/yyyy for scheduleDateCalendar.
		String abc=date.getText().toString();

		Date datereturn = null;
		try {
			datereturn = sdf2.parse(abc);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd/yyyy");
		String showingTime = sdf3.format(datereturn);

		System.out.println("jfkewsnfk:"+showingTime);
		SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "GetStationMatrixData");
		soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
		// category and stations carry whatever incrementDate or decrementDate last stored.
		soapParams.addProperty("category", country);
		soapParams.addProperty("stations", country2);
		soapParams.addProperty("scheduleDateCalendar", showingTime);

		SoapData soapData = new SoapData("http://www.soapservice.example/GetStationMatrixData", "GetStationMatrixData",
				"http://www.soapservice.example/", url, soapParams, this, 19716);
		soapData.start();
		System.out.println("soapparamsget: "+url+soapParams);
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment, so list and adapter updates
	 * run there.
	 */
	Handler handler = new Handler () {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Only matrix replies are handled; other flags fall through.
			if (msg.what == 19716) {
				try {
					// The rows sit under diffgram, then DocumentElement, one child SoapObject per
					// row; a failed cast or lookup is caught below and leaves the list unchanged.
					SoapObject soapObject = ((SoapObject)NotificationFragment.SoapListnerObject.soapResponse.getProperty("diffgram"));
					Log.e("message", "" + soapObject.toString());
					System.out.println("lopo:"+soapObject.toString());
					// Without DocumentElement the previous rows and adapter stay as they were.
					if (soapObject.hasProperty("DocumentElement")) {
						SoapObject soap = ((SoapObject) soapObject.getProperty("DocumentElement"));
						Log.e("message", "" + soap.toString());
						// Cleared before refilling so repeated date changes do not append to the
						// old rows.
						mList1.clear();

						for (int i = 0; i < soap.getPropertyCount(); i++){
							SoapObject soapPrimitives = ((SoapObject) soap.getProperty(i));
							Log.e("message", "" + soapPrimitives.toString());
							String length = soapPrimitives.getPropertyAsString("Length"),

									actionText = soapPrimitives.getPropertyAsString("ActionText");
							// A row without StationDisplayName is still added, with an empty name.
							mList1.add(new GetStationMatrixModel(soapPrimitives.hasProperty("StationDisplayName") ? soapPrimitives.getPropertyAsString("StationDisplayName") : ""));


							// Each pass builds a new adapter over the shared mList1 and sets it,
							// so the last pass leaves every row bound.
							mAdapter = new ScheduleStationMatrixAdapterNew(mList1, mContext);
							// Drops views cached by the previous adapter so they are not reused by
							// the new one.
							rv1.getRecycledViewPool().clear();
							mAdapter.notifyDataSetChanged();
							rv1.setAdapter(mAdapter);
						}



					}

				}
				catch (Exception e){
					e.printStackTrace();
				}
			}


		}

	};

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}



}
