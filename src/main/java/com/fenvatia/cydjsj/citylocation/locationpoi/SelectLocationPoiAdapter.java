/*
 * Shows points of interest from a search in a list, and each row can offer up to three
 * sub-locations as radio buttons. The holder decides for each row whether the radio group and the
 * third button are visible. onBindViewHolder then wires a row click that reports the item itself.
 * Only for visible groups, it also wires a check listener that reports a new PoiItem built from
 * the chosen sub-location. Both go through the same onItemClickListener, so the listener only ever
 * receives PoiItem values.
 */
package com.fenvatia.cydjsj.citylocation.locationpoi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.ui.click.DebouncedClickListener;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.SelectPoiItemBinding;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;

import java.util.List;

public class SelectLocationPoiAdapter extends BaseRecyclerViewAdapter<PoiItem> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectLocationPoiHolder(parent, R.layout.item_select_poi);
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder v, final int position) {
        try {
            // Any exception while binding or wiring listeners is caught below and logged, so one
            // bad row does not crash the list.
            v.onBaseBindViewHolder(position, data.get(position));
            if (onItemClickListener != null) {
                ((SelectLocationPoiHolder) v).binding.llPoi.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Reads data by the bound position at click time, not the item that was
                        // bound.
                        onItemClickListener.onClick(v, position, data.get(position));
                    }
                });
                // Only rows whose radio group is shown, which bindItem allows for two or more
                // sub-locations, get a check listener.
                if (((SelectLocationPoiHolder) v).binding.rgSub.getVisibility() == View.VISIBLE) {
                    ((SelectLocationPoiHolder) v).binding.rgSub.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            PoiItem poiItem = data.get(position);
                            if (poiItem == null) {
                                return;
                            }
                            List<SubPoiItem> subPoiItems = poiItem.getSubPois();
                            if (ObjectUtils.isNotEmpty(subPoiItems)) {
                                SubPoiItem subPoiItem = null;
                                // Each button maps to a fixed index. For example, checking
                                // rb_sub_two on a row with three sub-locations picks
                                // subPoiItems.get(1). An unknown id leaves subPoiItem null, and
                                // nothing is reported.
                                switch (checkedId) {
                                    case R.id.rb_sub_one:
                                        subPoiItem = subPoiItems.get(0);
                                        break;
                                    case R.id.rb_sub_two:
                                        subPoiItem = subPoiItems.get(1);
                                        break;
                                    case R.id.rb_sub_three:
                                        subPoiItem = subPoiItems.get(2);
                                        break;
                                    default:
                                        break;
                                }
                                if (subPoiItem != null) {
                                    // The sub-location becomes a standalone PoiItem with its own
                                    // id, point, title and snippet, and copyParams is then applied
                                    // to it together with the parent row's item.
                                    PoiItem poiItem2 = new PoiItem(subPoiItem.getPoiId(), subPoiItem.getLatLonPoint(), subPoiItem.getTitle(), subPoiItem.getSnippet());
                                    AmapSearchHelper.copyParams(poiItem2, poiItem);
                                    onItemClickListener.onClick(group, position, poiItem2);
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallerLog.info(e.getMessage());
        }
    }


    /**
     * Binds one PoiItem into SelectPoiItemBinding and sizes the sub-location radio group to the
     * data.
     */
    public class SelectLocationPoiHolder extends BaseRecylerViewHolder<PoiItem, SelectPoiItemBinding> {
        public SelectLocationPoiHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void bindItem(int position, PoiItem item) {
            binding.setPoi(item);
            // Null items and items with zero or one sub-location hide the group. For example, two
            // sub-locations show buttons one and two and hide three, while three or more show all
            // three and ignore the rest.
            if (item == null || ObjectUtils.isEmpty(item.getSubPois()) || item.getSubPois().size() <= 1) {
                binding.rgSub.setVisibility(View.GONE);
            } else {
                binding.rgSub.setVisibility(View.VISIBLE);
                binding.rbSubOne.setText(item.getSubPois().get(0).getSubName());
                binding.rbSubTwo.setText(item.getSubPois().get(1).getSubName());
                if (item.getSubPois().size() > 2) {
                    binding.rbSubThree.setVisibility(View.VISIBLE);
                    binding.rbSubThree.setText(item.getSubPois().get(2).getSubName());
                } else {
                    binding.rbSubThree.setVisibility(View.GONE);
                }
            }
        }
    }

}
