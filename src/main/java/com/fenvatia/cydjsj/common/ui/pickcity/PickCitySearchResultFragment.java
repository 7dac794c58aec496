/*
 * Fragment that shows search matches over the city list and lets the user pick one. The presenter
 * calls bindDatas once the cities are indexed and calls bindQueryText on every edit. A query that
 * arrives before the data is stored and applied when bindDatas runs. Matching happens in the
 * adapter's Filter, which scans the fragment's list and then replaces the adapter's own copy. A
 * tapped city is returned as the activity result, in the same format the presenter uses.
 */
package com.fenvatia.cydjsj.common.ui.pickcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

import java.util.ArrayList;
import java.util.List;

public class PickCitySearchResultFragment extends Fragment {
    private RecyclerView recyclerView;
    private CityResultAdapter cityAdapter;
    private LinearLayout noResultLayout;
    /**
     * Holds a lowercased query only when text arrives before bindDatas; bindDatas reapplies it.
     */
    private String queryText;

    /**
     * The presenter's list itself, not a copy.
     */
    private List<AMapCityEntity> cities;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.fenvatia.cydjsj.R.layout.frag_pick_city_search_result, container, false);
        noResultLayout = view.findViewById(com.fenvatia.cydjsj.R.id.ll_no_result);
        recyclerView = view.findViewById(com.fenvatia.cydjsj.R.id.recyerView);
        return view;
    }

    public void bindDatas(List<AMapCityEntity> cities) {
        this.cities = cities;

        // A new adapter is built on each call, starting with a copy of every city, so the full
        // list shows until a filter runs.
        cityAdapter = new CityResultAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(cityAdapter);

        // Applies the query that was saved while no data was bound.
        if (queryText != null) {
            cityAdapter.getFilter().filter(queryText);
        }
    }

    public void bindQueryText(String queryText) {
        // With no data yet, only the lowercased text is remembered and no filtering happens.
        if (cities == null) {
            this.queryText = queryText.toLowerCase();
        } else {
            // Once data is bound, an empty query leaves the last filtered rows in place, because
            // no filter runs. The presenter hides this fragment in that case.
            if (!TextUtils.isEmpty(queryText)) {
                cityAdapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    private class CityResultAdapter extends RecyclerView.Adapter<CityResultAdapter.CityViewHolder> implements Filterable {
        /**
         * The adapter's own copy of the cities. Filtering clears and refills it, so the fragment's
         * list is never changed.
         */
        private List<AMapCityEntity> cities = new ArrayList<>();

        public CityResultAdapter() {
            cities.clear();
            cities.addAll(PickCitySearchResultFragment.this.cities);
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final CityViewHolder holder = new CityViewHolder(LayoutInflater.from(PickCitySearchResultFragment.this.getActivity())
                    .inflate(com.fenvatia.cydjsj.R.layout.item_city, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so the city comes from the current
                    // filtered list rather than the one at bind time.
                    int position = holder.getAdapterPosition();
                    returnCityResult(cities.get(position));
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            holder.cityNameView.setText(cities.get(position).getName());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<AMapCityEntity> filterResult = new ArrayList<>();

                    for (AMapCityEntity city : PickCitySearchResultFragment.this.cities) {
                        if (city.getFirstPY().startsWith(constraint.toString()) || city.getName().contains(constraint)) {
                            filterResult.add(city);
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filterResult.size();
                    results.values = filterResult;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread and swaps the filtered list into the adapter's copy.
                    ArrayList<AMapCityEntity> cities = (ArrayList<AMapCityEntity>) results.values;
                    CityResultAdapter.this.cities.clear();
                    CityResultAdapter.this.cities.addAll(cities);

                    // The no-result layout is shown when nothing matched. Otherwise it is made
                    // INVISIBLE, which hides it but keeps its space in the layout.
                    if (results.count == 0) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultLayout.setVisibility(View.INVISIBLE);
                    }

                    CityResultAdapter.this.notifyDataSetChanged();
                }
            };
        }

        class CityViewHolder extends RecyclerView.ViewHolder {

            private TextView cityNameView;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityNameView = itemView.findViewById(com.fenvatia.cydjsj.R.id.tv_name);
            }

        }
    }

    /**
     * Uses the same Bundle keys as PickCityPresenter.returnCity, so the caller reads one format
     * from either list. A null value does nothing.
     */
    void returnCityResult(AMapCityEntity value) {
        if (value != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(AMapCityEntity.class.getName(), value);
            intent.putExtra(Bundle.class.getName(), bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
