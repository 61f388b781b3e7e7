/*
 * Fills one statistics row per ModelStatistics entry with the event name and three figures for
 * weekly, monthly and three-month periods. Each figure gets a unit label chosen from a preference
 * that is read again on every bind. Any figure whose text form is "0.0" is shown as a dash, with
 * its label blanked.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelStatistics;
import com.ixneno.diabetes.logs.utils.AppPref;

import java.util.ArrayList;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.MyviewHolder> {

    Context context;
    DatabaseBloodSugar DB;

    private ArrayList<ModelStatistics> StatisticsList;

    public StatisticsAdapter(Context context, ArrayList<ModelStatistics> list) {
        this.context = context;
        this.StatisticsList = list;
        this.DB = DB;
    }

    @Override
    public int getItemCount() {
        return StatisticsList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {

        ModelStatistics listItem = StatisticsList.get(position);

        holder.EventName.setText(listItem.getEventName());

        // When isStandard_calculation is false the labels are mg/dL, and when it is true they are
        // mmol/L. The labels are set first so the zero checks below can clear them.
        if (!AppPref.isStandard_calculation(context)) {
            holder.WeekStd.setText("mg/dL");
            holder.MonthStd.setText("mg/dL");
            holder.TMonthStd.setText("mg/dL");
        } else {
            holder.WeekStd.setText("mmol/L");
            holder.MonthStd.setText("mmol/L");
            holder.TMonthStd.setText("mmol/L");
        }

        // Zero is detected by comparing the printed value with "0.0". For example, a weekly value
        // of 0.0 gets an empty label and shows "-", while 5.6 shows "5.6" with its unit label.
        if (String.valueOf(listItem.getWeekly()).equalsIgnoreCase("0.0")) {
            holder.WeekStd.setText("");
        }
        if (String.valueOf(listItem.getMonthly()).equalsIgnoreCase("0.0")) {
            holder.MonthStd.setText("");
        }
        if (String.valueOf(listItem.getThreeMonths()).equalsIgnoreCase("0.0")) {
            holder.TMonthStd.setText("");
        }

        holder.Week.setText(String.valueOf(listItem.getWeekly()).equalsIgnoreCase("0.0") ? "-" :
                String.valueOf(listItem.getWeekly()));
        holder.Month.setText(String.valueOf(listItem.getMonthly()).equalsIgnoreCase("0.0") ? "-" :
                String.valueOf(listItem.getMonthly()));
        // This follows the same rule as the two lines above with the branches swapped: a non-zero
        // value is shown as text and 0.0 gives "-".
        holder.TMonth.setText(!String.valueOf(listItem.getThreeMonths()).equalsIgnoreCase("0.0") ?
                String.valueOf(listItem.getThreeMonths()) : "-");
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.statistics_event_item, parent, false);

        return new MyviewHolder(view);
    }

    /**
     * Looks up the seven text views once per row, so binding does no view searches.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {

        TextView EventName;
        TextView Week, Month, TMonth;
        TextView WeekStd, MonthStd, TMonthStd;

        public MyviewHolder(View view) {
            super(view);

            EventName = view.findViewById(R.id.ST_eventname);
            Week = view.findViewById(R.id.ST_unitWeek);
            Month = view.findViewById(R.id.ST_unitMonth);
            TMonth = view.findViewById(R.id.ST_unit3Month);
            WeekStd = view.findViewById(R.id.ST_unitWeekstd);
            MonthStd = view.findViewById(R.id.ST_unitMonthstd);
            TMonthStd = view.findViewById(R.id.ST_unit3Monthstd);
        }
    }
}
