/*
 * Builds one row per map in the list given by PlayLyrics, showing the map's JUDUL value. Tapping a
 * row opens LamanLyrics with that row's ASSET and JUDUL values as the extras assetlirik and text.
 */
package com.pridator.mimita.sagala;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter{
    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    HashMap<String, String> resultp = new HashMap<>();

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> arraylist)
    {
        this.context = context;
        data = arraylist;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(R.layout.activity_list_view_adapter, viewGroup, false);
        // A new row view is inflated on each call; the passed view is not reused.
        resultp = data.get(position);

        TextView titleTextView = layoutView.findViewById(R.id.titleJudul);
        titleTextView.setText(resultp.get(PlayLyrics.JUDUL));

        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resultp is a field rewritten by every getView call, so the tap reloads the map
                // for its own position instead of using whichever row was bound last.
                resultp = data.get(position);
                Intent intent = new Intent(context, LamanLyrics.class);
                intent.putExtra("assetlirik", resultp.get(PlayLyrics.ASSET));
                intent.putExtra("text", resultp.get(PlayLyrics.JUDUL));
                context.startActivity(intent);
            }
        });
        return layoutView;
    }
}
