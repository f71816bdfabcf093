/*
 * Renders each GraphMain as a card with a title and a bar chart. When a card is bound, the entry's
 * DetailGraph list becomes bar entries and axis labels that share the same index. Each XValue is
 * parsed as the bar's height, and each YValue becomes the label at that index.
 */
package com.seltaro.fitness.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.seltaro.fitness.R;
import com.seltaro.fitness.model.DetailGraph;
import com.seltaro.fitness.model.GraphMain;

import java.util.ArrayList;
import java.util.List;

public class ViewGraphAdapter extends RecyclerView.Adapter<ViewGraphAdapter.MyViewHolder> {

    /**
     * The field is named List; where List appears as a type, such as List<DetailGraph>, it still
     * resolves to java.util.List.
     */
    private List<GraphMain> List;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public BarChart chart;


        public MyViewHolder(View view) {
            super(view);
            chart = (BarChart) itemView.findViewById(R.id.chart);
            name = (TextView) itemView.findViewById(R.id.name_of_graph);
        }
    }

    public ViewGraphAdapter(List<GraphMain> body) {
        List = body;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_graph, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        List<DetailGraph> detailGraph = this.List.get(position).getDetailGraph();
        ArrayList<BarEntry> entries = new ArrayList<>();

        holder.name.setText(this.List.get(position).getMainText());
        for (int i = 0; i < detailGraph.size(); i++) {
            try {
                // In this chart API, BarEntry takes the value first and then the label index. A
                // value that fails to parse is skipped, but its label is still added below. For
                // example, the values "3", "x", "5" give bars at indexes 0 and 2 and an empty slot
                // at 1.
                entries.add(new BarEntry(Float.parseFloat(detailGraph.get(i).getXValue()), i));
            } catch (Exception e) {
            }

        }

        // creating dataset for Bar Group
        BarDataSet dataset = new BarDataSet(entries, "");

        ArrayList<String> labels = new ArrayList<String>();
        // Labels are added for every detail, including any whose value did not parse, so label
        // indexes line up with loop indexes.
        for (int i = 0; i < detailGraph.size(); i++)
            labels.add(detailGraph.get(i).getYValue());

        BarData data = new BarData(labels, dataset);
        // Colors are applied to the dataset already held by data, so the order after the BarData
        // construction does not matter.
        dataset.setColors(ColorTemplate.JOYFUL_COLORS);

        holder.chart.setData(data);
        holder.chart.animateY(500);
        holder.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // An empty description hides the chart's default description text.
        holder.chart.setDescription("");
    }

    @Override
    public int getItemCount() {
        return List.size();

    }
}
