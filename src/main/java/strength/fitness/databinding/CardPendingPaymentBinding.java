/*
 * Binds the card_pending_payment layout, whose root is a ScrollView, to seven views inside it: one
 * LinearLayout and six TextViews. inflate creates the tree from the resource and always passes the
 * root to bind. bind looks up each view by id in a fixed order and builds the binding only if all
 * seven are found. When one is missing, the id left over from the failed lookup becomes a resource
 * name in a NullPointerException. The error therefore reports a single view even if several are
 * absent.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardPendingPaymentBinding implements ViewBinding {
    /**
     * Reached through getRoot, which returns the ScrollView type so callers can use its scrolling
     * methods without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView amountDue;

    @NonNull
    public final LinearLayout cardViewPrimary;

    /**
     * Bound from R.id.days_delinquesnt; the field's spelling follows that id.
     */
    @NonNull
    public final TextView daysDelinquesnt;

    @NonNull
    public final TextView lastPaymentDue;

    @NonNull
    public final TextView makePayment;

    @NonNull
    public final TextView paymentFrequency;

    @NonNull
    public final TextView serviceType;

    private CardPendingPaymentBinding(@NonNull ScrollView rootView, @NonNull TextView amountDue,
            @NonNull LinearLayout cardViewPrimary, @NonNull TextView daysDelinquesnt,
            @NonNull TextView lastPaymentDue, @NonNull TextView makePayment,
            @NonNull TextView paymentFrequency, @NonNull TextView serviceType) {
        this.rootView = rootView;
        this.amountDue = amountDue;
        this.cardViewPrimary = cardViewPrimary;
        this.daysDelinquesnt = daysDelinquesnt;
        this.lastPaymentDue = lastPaymentDue;
        this.makePayment = makePayment;
        this.paymentFrequency = paymentFrequency;
        this.serviceType = serviceType;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout attributes wait until a container gives it
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation only when asked; a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_pending_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPendingPaymentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The check order is amount_due, card_view_primary, days_delinquesnt, last_payment_due,
        // make_payment, payment_frequency, service_type. If the last three views were all absent,
        // the exception would name make_payment.
        missingId: {
            id = R.id.amount_due;
            TextView amountDue = ViewBindings.findChildViewById(rootView, id);
            if (amountDue == null) {
                break missingId;
            }

            id = R.id.card_view_primary;
            LinearLayout cardViewPrimary = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPrimary == null) {
                break missingId;
            }

            id = R.id.days_delinquesnt;
            TextView daysDelinquesnt = ViewBindings.findChildViewById(rootView, id);
            if (daysDelinquesnt == null) {
                break missingId;
            }

            id = R.id.last_payment_due;
            TextView lastPaymentDue = ViewBindings.findChildViewById(rootView, id);
            if (lastPaymentDue == null) {
                break missingId;
            }

            id = R.id.make_payment;
            TextView makePayment = ViewBindings.findChildViewById(rootView, id);
            if (makePayment == null) {
                break missingId;
            }

            id = R.id.payment_frequency;
            TextView paymentFrequency = ViewBindings.findChildViewById(rootView, id);
            if (paymentFrequency == null) {
                break missingId;
            }

            id = R.id.service_type;
            TextView serviceType = ViewBindings.findChildViewById(rootView, id);
            if (serviceType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new CardPendingPaymentBinding((ScrollView) rootView, amountDue, cardViewPrimary,
                    daysDelinquesnt, lastPaymentDue, makePayment, paymentFrequency, serviceType);
        }
        // The exception text is the resource name of the view that failed, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
