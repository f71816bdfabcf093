/*
 * Binds a person's billing details into a RecyclerView card built from card_billing_information,
 * with sections for a primary card, a secondary card and a bank account. The three sections come
 * from three parallel lists read at the same position, and mList alone sets the item count. For
 * each section, the value "NODATA" (any case) marks a missing record or field. A missing record
 * hides that section and shows an add icon that starts an entry screen. A present record shows an
 * edit icon that starts an edit screen with the record as an intent extra. Each missing field is
 * shown as empty text. switchFragmentMain brings a fragment to the front of frame_container
 * through the fragment manager of mFragment.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.BankAddFragment;
import com.seltaro.fitness.activities.fragments.BankEditFragment;
import com.seltaro.fitness.activities.fragments.PrimaryBillingAddFragment;
import com.seltaro.fitness.activities.fragments.PrimaryBillingEditFragment;
import com.seltaro.fitness.activities.fragments.SecondaryBillingAddFragment;
import com.seltaro.fitness.activities.fragments.SecondaryBillingEditFragment;
import com.seltaro.fitness.model.BillingModel;
import com.seltaro.fitness.model.BillingModel1;
import com.seltaro.fitness.model.BillingModel2;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Primary card records, one per row; its size is the item count.
     */
    private List<BillingModel> mList;
    /**
     * Secondary card records, read at the same position as mList.
     */
    private List<BillingModel1> mList1;
    /**
     * Bank records, read at the same position as mList.
     */
    private List<BillingModel2> mList2;
    private LinearLayout linrlyt1;
    private String messageid;
    /**
     * Activity whose support fragment manager switchFragmentMain uses.
     */
    private FragmentActivity mFragment;

    /**
     * The lists are stored by reference. Each row reads all three at the same index, so mList1 and
     * mList2 need at least as many entries as mList.
     */
    public BillingAdapter(Context context, List<BillingModel> lOffer, List<BillingModel1> lOffer1, List<BillingModel2> lOffer2) {
        this.mContext = context;
        this.mList = lOffer;
        this.mList1 = lOffer1;
        this.mList2 = lOffer2;
    }

    /**
     * Looks up every view of the card once per holder. The p_, s_ and b_ views are filled from
     * mList, mList1 and mList2, except p_last_update1 and p_last_update2, which show the secondary
     * and bank update times.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout card_view_primary, card_view_secondary,cardView_bank,update_lr,update_lr1,update_lr2;
        public TextView p_name, p_card_type, p_card_number, p_exp_date, p_address, p_last_update;
        public ImageView add_primary, edit_primary,add_secondary, edit_secondary,add_bank, edit_bank;
        public TextView s_name, s_card_type, s_card_number, s_exp_date, s_address,s_address1,p_last_update1;
        public TextView b_name, b_routing_number, b_type,b_act_name,b_first_name,b_act_number,p_last_update2;

        public ViewHolder(View view) {
            super(view);

            card_view_primary = (LinearLayout) view.findViewById(R.id.card_view_primary);
            card_view_secondary = (LinearLayout) view.findViewById(R.id.card_view_secondary);
            cardView_bank = (LinearLayout) view.findViewById(R.id.card_view_bank);
            update_lr = (LinearLayout) view.findViewById(R.id.update_lr);
            update_lr1 = (LinearLayout) view.findViewById(R.id.update_lr1);
            update_lr2 = (LinearLayout) view.findViewById(R.id.update_lr2);
            add_primary  = (ImageView) view.findViewById(R.id.add_primary);
            edit_primary = (ImageView) view.findViewById(R.id.edit_primary);
            add_secondary = (ImageView) view.findViewById(R.id.add_secondary);
            edit_secondary = (ImageView) view.findViewById(R.id.edit_secondary);
            add_bank = (ImageView) view.findViewById(R.id.add_bank);
            edit_bank = (ImageView) view.findViewById(R.id.edit_bank);
            p_name = (TextView) view.findViewById(R.id.p_name);
            p_card_type = (TextView) view.findViewById(R.id.p_cardtype);
            p_card_number = (TextView) view.findViewById(R.id.p_cardno);
            p_exp_date = (TextView) view.findViewById(R.id.p_expiration_date);
            p_address = (TextView) view.findViewById(R.id.p_address);
            p_last_update = (TextView) view.findViewById(R.id.p_last_update);
            s_name = (TextView) view.findViewById(R.id.s_name);
            s_card_type = (TextView) view.findViewById(R.id.s_cardtype);
            s_card_number = (TextView) view.findViewById(R.id.s_cardno);
            s_exp_date = (TextView) view.findViewById(R.id.s_expiration_date);
            s_address = (TextView) view.findViewById(R.id.s_address);
            s_address1 = (TextView) view.findViewById(R.id.s_address1);
            p_last_update1 = (TextView) view.findViewById(R.id.p_last_update1);
            b_name = (TextView) view.findViewById(R.id.b_name);
            b_routing_number = (TextView) view.findViewById(R.id.b_routing_number);
            b_type = (TextView) view.findViewById(R.id.b_type);
            b_act_name = (TextView) view.findViewById(R.id.b_act_name);
            b_first_name = (TextView) view.findViewById(R.id.b_first_name);
            b_act_number = (TextView) view.findViewById(R.id.b_act_number);
            p_last_update2 = (TextView) view.findViewById(R.id.p_last_update2);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so the parent's layout params apply
        // and the RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_billing_information, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // An exception in any step is caught and dropped without a log. This includes a null value
        // reaching equalsIgnoreCase or an index past the end of mList1 or mList2. The rest of the
        // row's views keep whatever they showed before.
        try {
  
            // These three values pick the add or edit action for each section. They are compared
            // without null checks, so a null value here ends binding through the catch.
            String primaryFname = mList.get(position).getFirstNameCC();
            String secondaryFname = mList1.get(position).getFirstNameCC2();
            String bankFname = mList2.get(position).getBankName();

             // For a missing primary record, the card is hidden and the add icon starts the
             // primary entry screen with no extras.
             if (primaryFname.equalsIgnoreCase("NODATA")) {
                holder.card_view_primary.setVisibility(View.GONE);
                 holder.add_primary.setVisibility(View.VISIBLE);
                 holder.add_primary.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         Intent intent = new Intent(mContext, PrimaryBillingAddFragment.class);
                         mContext.startActivity(intent);
                     }
                 });
            } else {
                 holder.edit_primary.setVisibility(View.VISIBLE);
                 holder.edit_primary.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // position is captured when the row is bound, so the click sends the
                         // record at that index under the key "primarydata".
                         Intent intent = new Intent(mContext, PrimaryBillingEditFragment.class);
                         intent.putExtra("primarydata", mList.get(position));
                         mContext.startActivity(intent);
                     }
                 });
            }

            // Works the same way for the secondary record, with the key "secondarydata" on edit.
            if (secondaryFname.equalsIgnoreCase("NODATA")) {
                holder.card_view_secondary.setVisibility(View.GONE);
                holder.add_secondary.setVisibility(View.VISIBLE);
                holder.add_secondary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SecondaryBillingAddFragment.class);
                        mContext.startActivity(intent);
                    }
                });

            }else {
                holder.edit_secondary.setVisibility(View.VISIBLE);
                holder.edit_secondary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SecondaryBillingEditFragment.class);
                        intent.putExtra("secondarydata", mList1.get(position));
                        mContext.startActivity(intent);
                    }
                });
            }

            // Works the same way for the bank record, with the key "bankdata" on edit.
            if (bankFname.equalsIgnoreCase("NODATA")) {
                holder.cardView_bank.setVisibility(View.GONE);
                holder.add_bank.setVisibility(View.VISIBLE);
                holder.add_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BankAddFragment.class);
                        mContext.startActivity(intent);
                    }
                });
            }else {
                holder.edit_bank.setVisibility(View.VISIBLE);
                holder.edit_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BankEditFragment.class);
                        intent.putExtra("bankdata", mList2.get(position));
                        mContext.startActivity(intent);
                    }
                });
            }


            // Primary Billing
            if (mList.get(position).getFirstNameCC().equalsIgnoreCase("NODATA")) {
                // The first-name result is overwritten by the last-name check below. A NODATA last
                // name therefore clears the name even when the first name is present.
                holder.p_name.setText("");
            } else {
                holder.p_name.setText(mList.get(position).getFirstNameCC() + " " + mList.get(position).getLastNameCC());
            }
            if (mList.get(position).getLastNameCC().equalsIgnoreCase("NODATA")) {
                holder.p_name.setText("");
            } else {
                holder.p_name.setText(mList.get(position).getFirstNameCC() + " " + mList.get(position).getLastNameCC());
            }

            if (mList.get(position).getAddressCC().equalsIgnoreCase("NODATA")) {
                holder.p_address.setText("");
            } else {
                // Gives three lines, e.g. "<address>\n<address2>\n<city> , <state> <zip> ,
                // <country>". Only the first address field is checked for NODATA, and the other
                // parts are printed as they are.
                holder.p_address.setText(mList.get(position).getAddressCC() + "\n" + mList.get(position).getAddress2CC() + "\n"+
                        mList.get(position).getCityCC() + " , " + mList.get(position).getStateCC()
                        + " " + mList.get(position).getZipCodeCC()+ " , " + mList.get(position).getCountryCC());
            }

            if (mList.get(position).getCardExpDate().equalsIgnoreCase("NODATA")) {
                holder.p_exp_date.setText("");
            } else {
                holder.p_exp_date.setText(mList.get(position).getCardExpDate());
            }

            if (mList.get(position).getCardType().equalsIgnoreCase("NODATA")) {
                holder.p_card_type.setText("");
            } else {
                holder.p_card_type.setText(mList.get(position).getCardType());
            }

            if (mList.get(position).getCardNumber().equalsIgnoreCase("NODATA")) {
                holder.p_card_number.setText("");
            } else {
                holder.p_card_number.setText(mList.get(position).getCardNumber());
            }
            String lastupdate = mList.get(position).getCcLastUpdate();
            // With no update time, the whole update row is hidden and not just cleared.
            if (lastupdate.equalsIgnoreCase("NODATA")) {
                holder.update_lr.setVisibility(View.GONE);
                holder.p_last_update.setText("");
            } else {
                holder.p_last_update.setText(mList.get(position).getCcLastUpdate());
            }

            //Secondary Billing
            if (mList1.get(position).getFirstNameCC2().equalsIgnoreCase("NODATA")) {
                holder.s_name.setText("");
            } else {
                holder.s_name.setText(mList1.get(position).getFirstNameCC2() + " " + mList1.get(position).getLastNameCC2());
            }

            if (mList1.get(position).getAddressCC2().equalsIgnoreCase("NODATA")) {
                holder.s_address.setText("");
            } else {
                holder.s_address.setText(mList1.get(position).getAddressCC2() + "\n" + mList1.get(position).getAddress2CC2() + "\n"+
                        mList1.get(position).getCityCC2() + " , " + mList1.get(position).getStateCC2() + " " + mList1.get(position).getZipCodeCC2()+
                        " , " + mList1.get(position).getCountryCC2());
            }

            if (mList1.get(position).getCardExpDate2().equalsIgnoreCase("NODATA")) {
                holder.s_exp_date.setText("");
            } else {
                holder.s_exp_date.setText(mList1.get(position).getCardExpDate2());
            }

            if (mList1.get(position).getCardType2().equalsIgnoreCase("NODATA")) {
                holder.s_card_type.setText("");
            } else {
                holder.s_card_type.setText(mList1.get(position).getCardType2());
            }

            if (mList1.get(position).getCardNumber2().equalsIgnoreCase("NODATA")) {
                holder.s_card_number.setText("");
            } else {
                holder.s_card_number.setText(mList1.get(position).getCardNumber2());
            }
            String lastupdate1 = mList1.get(position).getCcLastUpdate2();
            // Comparing from the literal side returns false instead of throwing when lastupdate1
            // is null.
            if ("NODATA".equalsIgnoreCase(lastupdate1)) {
                holder.update_lr1.setVisibility(View.GONE);
                holder.p_last_update1.setText("");
            } else {
                holder.p_last_update1.setText(lastupdate1);
            }

            //Bank
            if (mList2.get(position).getBankName().equalsIgnoreCase("NODATA")) {
                holder.b_name.setText("");
            } else {
                holder.b_name.setText(mList2.get(position).getBankName());
            }

            if (mList2.get(position).getBankABACode().equalsIgnoreCase("NODATA")) {
                holder.b_routing_number.setText("");
            } else {
                holder.b_routing_number.setText(mList2.get(position).getBankABACode());
            }

            if (mList2.get(position).getBankAcctType().equalsIgnoreCase("NODATA")) {
                holder.b_type.setText("");
            } else {
                holder.b_type.setText(mList2.get(position).getBankAcctType());
            }

            if (mList2.get(position).getBankAcctName().equalsIgnoreCase("NODATA")) {
                holder.b_act_name.setText("");
            } else {
                holder.b_act_name.setText(mList2.get(position).getBankAcctName());
            }

            if (mList2.get(position).getBankAcctFirstName().equalsIgnoreCase("NODATA")) {
                holder.b_first_name.setText("");
            } else {
                // Only the first name is checked for NODATA, and the last name is appended as it
                // is.
                holder.b_first_name.setText(mList2.get(position).getBankAcctFirstName() + " " + mList2.get(position).getBankAcctLastName());
            }

            if (mList2.get(position).getBankAcctNum().equalsIgnoreCase("NODATA")) {
                holder.b_act_number.setText("");
            } else {
                holder.b_act_number.setText(mList2.get(position).getBankAcctNum());
            }
            String lastupdate2 = mList2.get(position).getBankLastUpdate();
            // Works like the secondary check: a null value does not throw, and NODATA hides the
            // bank update row.
            if ("NODATA".equalsIgnoreCase(lastupdate2)) {
                holder.update_lr2.setVisibility(View.GONE);
                holder.p_last_update2.setText("");
            } else {
                holder.p_last_update2.setText(lastupdate2);
            }

            
            } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // Only mList decides how many rows exist, and the other two lists are indexed against it.
        return mList.size();
    }

    /**
     * Uses the fragment's class name as both the back-stack name and the tag, so at most one entry
     * per fragment class is added by this path. mFragment must be set before calling, or
     * getSupportFragmentManager throws.
     */
    private void switchFragmentMain(Fragment fragment, int id, boolean addToBackstack) {
        boolean backstackFound = false;
        String backStateName = fragment.getClass().getName();

        FragmentManager fragmentMain = mFragment.getSupportFragmentManager();

        // Pops down to an existing back-stack entry with this name, leaving it on top, and reports
        // whether anything was popped.
        boolean fragmentPopped = fragmentMain.popBackStackImmediate(backStateName, 0);
        Fragment anotherFragment = fragmentMain.findFragmentByTag(backStateName);
        // Catches a fragment of this class that is already added under this tag but was not found
        // on the back stack by the pop.
        if (anotherFragment!=null){
            backstackFound = anotherFragment.isAdded();
        }

        // A new transaction runs only when neither lookup found the fragment, so repeated calls do
        // not stack duplicates.
        if (!fragmentPopped && !backstackFound){
            FragmentTransaction ft = fragmentMain.beginTransaction();
            // The slide animations are set only when addToBackstack is true, but the transaction
            // is added to the back stack in both cases.
            if (addToBackstack) {
                ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
            ft.add(R.id.frame_container, fragment, backStateName).setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(backStateName).commit();
        }
    }

}
