/*
 * Fills a list with availability entries, each row showing the date and short day, the
 * availability text and notes, with a details section that opens and closes on tap. openTags
 * records which positions are expanded, so that getView can restore that state when a row view is
 * recycled for another position. getView stores each row's position as a tag on the tappable
 * layout and the remove view, and both listeners read it back from there. Tapping remove passes
 * that entry's date and trainer id to ViewAvailability.alertUser.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ViewAvailability;
import com.seltaro.fitness.model.ViewAvailabilityModel;

import java.util.ArrayList;

public class AvailabilityAdapter extends BaseAdapter {
	
  /**
   * Holds the most recently bound row and is overwritten on every getView call, so the listeners
   * read the position from the clicked view's tag rather than from this field.
   */
  ViewHolder vh;
  private Activity act;
  private ArrayList<ViewAvailabilityModel> list;
  /**
   * Positions of rows whose details section is expanded: the first tap adds a position and the
   * next tap removes it. getView checks this list, so a recycled row shows the state of the
   * position it now displays.
   */
  ArrayList<Integer> openTags;

  private LayoutInflater inflater;

  public AvailabilityAdapter(ArrayList<ViewAvailabilityModel> appointmentList,
      Activity act) {
    this.list = appointmentList;
    this.act = act;
    inflater = LayoutInflater.from(act.getApplicationContext());
    System.out.println("ScheduleAdapter.ScheduleAdapter()");
    openTags = new ArrayList<Integer>();
  }

  
  
  class ViewHolder {
    private TextView date_day, availability, remove, notes;
    private LinearLayout linear_remove ;
    private LinearLayout linear;
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public Object getItem(int arg0) {
    return null;
  }

  @Override
  public long getItemId(int arg0) {
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
   if (convertView == null) {
      vh = new ViewHolder();
      convertView = inflater
          .inflate(R.layout.availability_view_list_item, null);
       
      vh.linear = (LinearLayout)convertView.findViewById(R.id.linear);
      vh.linear_remove= (LinearLayout)convertView.findViewById(R.id.linear_remove);
      vh.date_day = (TextView) convertView.findViewById(R.id.date_day);
      vh.availability = (TextView) convertView.findViewById(R.id.availability);
      vh.remove = (TextView) convertView.findViewById(R.id.remove);
      vh.notes = (TextView) convertView.findViewById(R.id.notes);
      
      vh.linear.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
        	  try {
        	  // The tag holds the row position set in getView. It is turned into a string and
        	  // parsed back to an Integer, and remove is given that Integer object, so it removes
        	  // by value and not by index.
        	  if (openTags.contains(Integer.valueOf(""+v.getTag())))
        	  {
        		  openTags.remove(Integer.valueOf(""+v.getTag()));
        	  }else
        		  openTags.add(Integer.valueOf(""+v.getTag()));
         
        	  Log.e("opentags", ""+openTags.toString());
        	  
        	  // The parent of the tapped layout is the row, and its second child is the section
        	  // being shown or hidden.
        	  LinearLayout o = (LinearLayout) v.getParent();
        	  if(o.getChildAt(1).getVisibility() == View.GONE){
        		  o.getChildAt(1).setVisibility(View.VISIBLE);
        	  }else{
        		  o.getChildAt(1).setVisibility(View.GONE);
        	  }
        	  
        	  } catch (Exception e) {
        		  e.printStackTrace();
        	  }
          }
      });
      
      vh.remove.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // The remove view's tag is refreshed on every bind, so this reads the position
         	 // currently shown and picks that entry's date and trainer id.
         	 int pos  = Integer.valueOf(""+v.getTag());
         	 ViewAvailability.alertUser(list.get(pos).getDate(), list.get(pos).getTrainerId());
         	 
          }
      });
      
      convertView.setTag(vh);
    } else {
      vh = (ViewHolder) convertView.getTag();
     
    }
   // Set on every bind, whether the view is new or recycled, so the listeners always see the
   // current position.
   vh.linear.setTag(position);
    
    
    
    try {
    	// Brings the second child in line with openTags for this position, since a recycled view
    	// may still hold the expanded or collapsed state of the row it showed before.
    	if (openTags.contains(Integer.valueOf(""+vh.linear.getTag())))
   		{
    		LinearLayout o = (LinearLayout) vh.linear.getParent();
    		if(o.getChildAt(1).getVisibility() == View.GONE){
      		  o.getChildAt(1).setVisibility(View.VISIBLE);
      	  }
    		
    		Log.e("opentags here", ""+openTags.toString());
   		}
    	
    	else{
    		LinearLayout o = (LinearLayout) vh.linear.getParent();
      	  	if(o.getChildAt(1).getVisibility() == View.VISIBLE){
        		  o.getChildAt(1).setVisibility(View.GONE);
        	  }
    	}
    } catch (Exception e) {
    	e.printStackTrace();
	}
	  
	
    
    
    vh.remove.setTag(position);
    
    
    
 
   
    
    // The day is cut to its first three characters, e.g. "Monday" becomes "Mon", giving "Date/Day:
    // <date>,Mon". A day shorter than three characters throws here.
    SpannableString s1 = new SpannableString(
        "Date/Day: " + list.get(position).getDate()+","+list.get(position).getDay().substring(0,3));
    SpannableString s2 = new SpannableString(
        "Availability: " + (list.get(position).getAvailability()));
    
    
    ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
   
   
    vh.date_day.setText(s1);
    vh.availability.setText(s2);
    vh.notes.setText("Notes: " + (list.get(position).getNotes()));
      
    

    return convertView;
  }

 
}
