/*
 * Binds the card_view_graph layout: a RelativeLayout root containing a bar chart, a title TextView
 * and a nested RelativeLayout. inflate creates the tree and hands its root to bind. bind resolves
 * chart, name_of_graph and relativelayout in that order. It returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import strength.fitness.R;

public final class CardViewGraphBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as BarChart, so the view with id chart must be a BarChart; otherwise the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final BarChart chart;

    @NonNull
    public final TextView nameOfGraph;

    /**
     * Looked up among the root's descendants, so it is a different RelativeLayout from the root
     * even though both have the same type.
     */
    @NonNull
    public final RelativeLayout relativelayout;

    private CardViewGraphBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
            @NonNull TextView nameOfGraph, @NonNull RelativeLayout relativelayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.nameOfGraph = nameOfGraph;
        this.relativelayout = relativelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the chart card has no container layout parameters until it
        // is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_view_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewGraphBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If chart is missing, the block exits before the other two lookups run, and the message
        // names chart.
        missingId: {
            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.name_of_graph;
            TextView nameOfGraph = ViewBindings.findChildViewById(rootView, id);
            if (nameOfGraph == null) {
                break missingId;
            }

            id = R.id.relativelayout;
            RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
            if (relativelayout == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout, separate from the nested
            // relativelayout.
            return new CardViewGraphBinding((RelativeLayout) rootView, chart, nameOfGraph,
                    relativelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
