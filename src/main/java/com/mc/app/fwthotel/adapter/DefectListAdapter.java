/*
 * Lists room items, each with a maximum count and two counters, num1 and num2, stored on the item
 * bean and changed by minus and plus buttons. Each tap reads the counter's current text, changes
 * it by one and writes the result to both the text and the bean. Minus stops at zero, and plus is
 * refused when num1 plus num2 would go past the maximum. getAllThings then flattens the edited
 * beans into one entry per nonzero counter, tagged type 1 or 2, for the caller.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DefectListAdapter extends BaseAdapter {
    public Context context;
    public List<RoomItemSuppleInfo> roomItemSumBeen;
    /**
     * Gets the holder added on every getView call, so a recycled row adds the same holder again
     * and the list grows as the user scrolls.
     */
    public List<ViewHolder> viewList;
    public int uoid;
    public  String roomno;
    /**
     * Output buffer that getAllThings reuses on every call.
     */
    List<RoomItemSuppleInfo> lstItem = new ArrayList<>();

    public DefectListAdapter(Context context, List<RoomItemSuppleInfo> roomItemSumBeen, int uoid, String roomno) {
        this.context = context;
        this.roomItemSumBeen = roomItemSumBeen;
        this.uoid = uoid;
        this.roomno = roomno;
        viewList = new ArrayList<ViewHolder>();
    }

    public void setData(List<RoomItemSuppleInfo> roomItemSumBeen) {
        this.roomItemSumBeen = roomItemSumBeen;
        notifyDataSetChanged();
    }

    public int getCount() {
        return roomItemSumBeen == null ? 0 : roomItemSumBeen.size();
    }

    public Object getItem(int i) {
        return roomItemSumBeen.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final RoomItemSuppleInfo roomItemSumBean = roomItemSumBeen.get(i);
        ViewHolder viewHolder;
        // A row is inflated and its child views cached only when no recycled view is passed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.defect_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_goodname = view.findViewById(R.id.tv_goodname);
            viewHolder.tv_num = view.findViewById(R.id.tv_num);
            viewHolder.sh_minus = view.findViewById(R.id.sh_minus);
            viewHolder.sh_num = view.findViewById(R.id.sh_num);
            viewHolder.sh_plus = view.findViewById(R.id.sh_plus);
            viewHolder.qs_minus = view.findViewById(R.id.qs_minus);
            viewHolder.qs_num = view.findViewById(R.id.qs_num);
            viewHolder.qs_plus = view.findViewById(R.id.qs_plus);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.tv_goodname.setText(StringUtil.getString(String.valueOf(roomItemSumBean.getItemName())));
        viewHolder.tv_num.setText(roomItemSumBean.getMaxNum() + "");
        // The float counts are cast to int for display, so 2.0 shows as 2 and 1.5 would show as 1.
        viewHolder.sh_num.setText((int) roomItemSumBean.getNum1() + "");
        viewHolder.qs_num.setText((int) roomItemSumBean.getNum2() + "");

        viewHolder.sh_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only when the shown count is above zero, so this counter never goes
                // negative; the value is read back from the text, not from the bean.
                if (Float.parseFloat(finalViewHolder.sh_num.getText().toString()) > 0) {
                    float newnum = Float.parseFloat(finalViewHolder.sh_num.getText().toString()) - 1;

                    finalViewHolder.sh_num.setText((int) newnum + "");
                    roomItemSumBean.setNum1(newnum);
                }

            }
        });
        viewHolder.sh_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float newnum = Float.parseFloat(finalViewHolder.sh_num.getText().toString()) + 1;
                // Ignores the step when it would push num1 plus num2 past the maximum. For
                // example, with max 3, num2 at 1 and a shown 2, newnum is 3, and 3 + 1 = 4 > 3, so
                // nothing changes.
                if (newnum + roomItemSumBean.getNum2() > roomItemSumBean.getMaxNum()) {

                } else {
                    finalViewHolder.sh_num.setText((int) newnum + "");
                    roomItemSumBean.setNum1(newnum);
                }
            }
        });
        viewHolder.qs_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Float.parseFloat(finalViewHolder.qs_num.getText().toString()) > 0) {
                    float newnum = Float.parseFloat(finalViewHolder.qs_num.getText().toString()) - 1;
                    finalViewHolder.qs_num.setText((int) newnum + "");
                    roomItemSumBean.setNum2(newnum);

                }
            }
        });
        viewHolder.qs_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float newnum = Float.parseFloat(finalViewHolder.qs_num.getText().toString()) + 1;
                // Same cap as the sh plus button, with the new num2 checked against the bean's
                // num1.
                if (newnum + roomItemSumBean.getNum1() > roomItemSumBean.getMaxNum()) {

                } else {
                    finalViewHolder.qs_num.setText((int) newnum + "");
                    roomItemSumBean.setNum2(newnum);
                }
            }
        });
        viewList.add(viewHolder);

        return view;
    }

    /**
     * Clears lstItem and returns that same list object, so a later call overwrites a result the
     * caller still holds. A null data list gives an empty result.
     */
    public List<RoomItemSuppleInfo> getAllThings() {
        lstItem.clear();
        if (roomItemSumBeen == null) {
            return lstItem;
        } else {
            for (RoomItemSuppleInfo things : roomItemSumBeen) {

                // For example, an item with num1 2 and num2 1 yields two new entries: type 1 with
                // num1 2, and type 2 with num2 1, each copying the name, PKID and ItemID. An item
                // with both counters at 0 yields nothing.
                if (things.getNum1() > 0) {
                    RoomItemSuppleInfo saveBean = new RoomItemSuppleInfo();
                    saveBean.setNum1(things.getNum1());
                    saveBean.setItemName(things.getItemName());
                    saveBean.setType(1);
                    saveBean.setPKID(things.getPKID());
                    saveBean.setItemID(things.getItemID());
                    lstItem.add(saveBean);
                }
                if (things.getNum2() > 0) {
                    RoomItemSuppleInfo saveBean2 = new RoomItemSuppleInfo();
                    saveBean2.setNum2(things.getNum2());
                    saveBean2.setItemName(things.getItemName());
                    saveBean2.setType(2);
                    saveBean2.setPKID(things.getPKID());
                    saveBean2.setItemID(things.getItemID());
                    lstItem.add(saveBean2);
                }

            }
            return lstItem;
        }

    }

    class ViewHolder {
        TextView tv_goodname;
        TextView tv_num;
        ImageView sh_minus;
        TextView sh_num;
        ImageView sh_plus;
        ImageView qs_minus;
        TextView qs_num;
        ImageView qs_plus;
    }

}
