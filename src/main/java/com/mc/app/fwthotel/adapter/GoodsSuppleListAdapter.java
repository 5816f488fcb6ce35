/*
 * Binds a list of RoomItemSuppleInfo records to rows holding a name and an editable count between
 * minus and plus buttons, and writes each change of that count back into the record's num3. On
 * every bind getView detaches the row's previous text watcher and attaches a new one tied to the
 * record now shown, and it rebinds the buttons the same way, so edits reach the displayed record.
 * getAllThings then reads the same records and returns copies of those with a positive count.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsSuppleListAdapter extends BaseAdapter {
    /**
     * Gets the holder on every bind, a recycled holder included, so the same holder can appear in
     * it more than once.
     */
    public List<ViewHolder> viewList;
    public List<RoomItemSuppleInfo> roomTypeItemBeen;
    public int uoid;
    public String roomno;
    public Context context;
    /**
     * Buffer reused by getAllThings: each call clears and refills it, so callers get back the same
     * list object and a later call overwrites what an earlier one returned.
     */
    List<RoomItemSuppleInfo> lstItem = new ArrayList<>();

    public GoodsSuppleListAdapter(Context context, List<RoomItemSuppleInfo> roomTypeItemBeen, int uoid,String roomno) {
        this.context = context;
        this.roomTypeItemBeen = roomTypeItemBeen;
        this.uoid = uoid;
        this.roomno = roomno;
        viewList = new ArrayList<>();
    }

    public void setData(List<RoomItemSuppleInfo> roomTypeItemBeen) {
        this.roomTypeItemBeen = roomTypeItemBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return roomTypeItemBeen == null ? 0 : roomTypeItemBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return roomTypeItemBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RoomItemSuppleInfo roomTypeItemBean = roomTypeItemBeen.get(position);

        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.goodssupple_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.goodsname = convertView.findViewById(R.id.goodsname);
            viewHolder.supple_minus = convertView.findViewById(R.id.supple_minus);
            viewHolder.supple_num = convertView.findViewById(R.id.supple_num);
            viewHolder.supple_plus = convertView.findViewById(R.id.supple_plus);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // a recycled row must not keep updating the item it showed before
        if (viewHolder.numWatcher != null) {
            viewHolder.supple_num.removeTextChangedListener(viewHolder.numWatcher);
        }

        viewHolder.goodsname.setText(roomTypeItemBean.getItemName());
        // num3 is a float shown truncated, so a stored 2.7 appears as 2.
        viewHolder.supple_num.setText("" + (int) roomTypeItemBean.getNum3());

        viewHolder.numWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String originText = s.toString();
                try {
                    float value = Float.parseFloat(originText);
                    // The comparison ends the loop started by the setText below, because rewriting
                    // the text fires this watcher again. Typing 3.5 over a count of 2 stores 3.5
                    // and rewrites the field to 3; the next pass parses 3, finds it differs from
                    // 3.5, stores 3 and writes 3 again; the third pass finds 3 equal to num3 and
                    // stops, so the record ends up truncated too.
                    if (value != roomTypeItemBean.getNum3()) {
                        roomTypeItemBean.setNum3(value);
                        viewHolder.supple_num.setText("" + (int) value);
                        ((EditText) viewHolder.supple_num).setSelection(viewHolder.supple_num.length());
                    }
                } catch (Exception e) {
                    // Text that does not parse brings back the last stored count; this rewrite
                    // fires the watcher again, which parses the restored number, finds it equal
                    // and stops.
                    viewHolder.supple_num.setText("" + (int) roomTypeItemBean.getNum3());
                    ((EditText) viewHolder.supple_num).setSelection(viewHolder.supple_num.length());
                }
            }
        };
        viewHolder.supple_num.addTextChangedListener(viewHolder.numWatcher);
        viewHolder.supple_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is parsed rather than num3, and a count already at zero is left alone,
                // so this button never takes the count below zero; a shown 1 becomes 0.
                if (Float.parseFloat(viewHolder.supple_num.getText().toString()) > 0) {
                    float value = Float.parseFloat(viewHolder.supple_num.getText().toString()) - 1;
                    // Setting the text fires the watcher, which already stores the new value, so
                    // the setNum3 after it stores the same number again.
                    viewHolder.supple_num.setText("" + (int) value);
                    roomTypeItemBean.setNum3(value);
                }
            }
        });
        viewHolder.supple_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float value = Float.parseFloat(viewHolder.supple_num.getText().toString()) + 1;
                viewHolder.supple_num.setText("" + (int) value);
                roomTypeItemBean.setNum3(value);
            }
        });

        viewList.add(viewHolder);

        return convertView;
    }

    /**
     * Each copy carries only the name, count, PKID and ItemID and is marked with type 3; records
     * at zero or below are dropped, so counts 0 and 2 give a single copy with count 2, and a null
     * source gives an empty list.
     */
    public List<RoomItemSuppleInfo> getAllThings() {
        lstItem.clear();
        if (roomTypeItemBeen != null) {
            for (RoomItemSuppleInfo roomItemSuppleInfo : roomTypeItemBeen) {
                if (roomItemSuppleInfo.getNum3() > 0) {
                    RoomItemSuppleInfo saveinfo = new RoomItemSuppleInfo();
                    saveinfo.setItemName(roomItemSuppleInfo.getItemName());
                    saveinfo.setNum3(roomItemSuppleInfo.getNum3());
                    saveinfo.setType(3);
                    saveinfo.setPKID(roomItemSuppleInfo.getPKID());
                    saveinfo.setItemID(roomItemSuppleInfo.getItemID());
                    lstItem.add(saveinfo);
                }
            }
        }
        return lstItem;
    }

    class ViewHolder {

        TextView goodsname;
        ImageView supple_minus;
        TextView supple_num;
        ImageView supple_plus;
        /**
         * Kept so the next bind of this row can detach the watcher before the field is rewritten.
         */
        TextWatcher numWatcher;
    }

}
