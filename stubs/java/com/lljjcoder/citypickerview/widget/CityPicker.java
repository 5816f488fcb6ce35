// Small replacement for the CityPicker library (com.lljjcoder.citypickerview), written from this app's
// calls; not the original. A bottom dialog with three wheels (province, city, district) over a small
// built-in list; confirming hands back province, city, district and the district's zip code.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only these nine cities are built in, unlike the library, whose wheels cover all of China.
 */
public class CityPicker {

    /** province/city/district zipcode,district zipcode,... */
    private static final String[] DATA = {
            "浙江省/杭州市/上城区 310002,西湖区 310013,拱墅区 310011,滨江区 310051,余杭区 311100",
            "浙江省/宁波市/海曙区 315000,江北区 315020,鄞州区 315100",
            "浙江省/温州市/鹿城区 325000,龙湾区 325013,瓯海区 325005",
            "北京市/北京市/东城区 100010,西城区 100032,朝阳区 100020,海淀区 100080",
            "上海市/上海市/黄浦区 200001,徐汇区 200030,静安区 200040,浦东新区 200120",
            "江苏省/南京市/玄武区 210018,秦淮区 210001,鼓楼区 210009",
            "江苏省/苏州市/姑苏区 215008,吴中区 215100,相城区 215131",
            "广东省/广州市/越秀区 510030,天河区 510630,海珠区 510220",
            "广东省/深圳市/福田区 518048,罗湖区 518001,南山区 518052",
    };

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Context context = builder.context;
        final List<String> provinces = new ArrayList<>();
        for (String row : DATA) {
            String p = row.split("/")[0];
            if (!provinces.contains(p)) {
                provinces.add(p);
            }
        }
        final NumberPicker provincePicker = new NumberPicker(context);
        final NumberPicker cityPicker = new NumberPicker(context);
        final NumberPicker districtPicker = new NumberPicker(context);
        final Dialog dialog = new Dialog(context);

        fill(provincePicker, provinces, builder.province, builder.provinceCyclic);
        fill(cityPicker, cities(provinces.get(provincePicker.getValue())), builder.city, builder.cityCyclic);
        fill(districtPicker, names(districts(provinces.get(provincePicker.getValue()), cityPicker.getDisplayedValues()[cityPicker.getValue()])), builder.district, builder.districtCyclic);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityPicker, cities(provinces.get(newVal)), null, builder.cityCyclic);
                fill(districtPicker, names(districts(provinces.get(newVal), cityPicker.getDisplayedValues()[0])), null, builder.districtCyclic);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(districtPicker, names(districts(provinces.get(provincePicker.getValue()), picker.getDisplayedValues()[newVal])), null, builder.districtCyclic);
            }
        });
        districtPicker.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = text(context, "取消", builder.cancelTextColor);
        TextView title = text(context, builder.title, "#000000");
        TextView confirm = text(context, "确定", builder.confirTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = provinces.get(provincePicker.getValue());
                String city = cityPicker.getDisplayedValues()[cityPicker.getValue()];
                String[] district = districts(province, city).get(districtPicker.getValue()).split(" ");
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(province, city, district[0], district[1]);
                }
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(provincePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(districtPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(Context context, String s, String color) {
        TextView t = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(16);
        t.setTextColor(Color.parseColor(color));
        t.setText(s);
        return t;
    }

    private static List<String> cities(String province) {
        List<String> list = new ArrayList<>();
        for (String row : DATA) {
            if (row.startsWith(province + "/")) {
                list.add(row.split("/")[1]);
            }
        }
        return list;
    }

    /** "district zipcode" entries of a city */
    private static List<String> districts(String province, String city) {
        List<String> list = new ArrayList<>();
        for (String row : DATA) {
            if (row.startsWith(province + "/" + city + "/")) {
                for (String d : row.split("/")[2].split(",")) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    private static List<String> names(List<String> districts) {
        List<String> list = new ArrayList<>();
        for (String d : districts) {
            list.add(d.split(" ")[0]);
        }
        return list;
    }

    /** Sets the wheel's values, selecting the given one if it is there. */
    private static void fill(NumberPicker picker, List<String> values, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[values.size()]));
        picker.setValue(Math.max(0, values.indexOf(selected)));
        picker.setWrapSelectorWheel(cyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /** Not used by these wheels (the platform NumberPicker sets its own text size). */
        public Builder textSize(int textSize) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Not used by these wheels (the platform NumberPicker sets its own text color). */
        public Builder textColor(int color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** Not used by these wheels (the platform NumberPicker shows three rows). */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Not used by these wheels. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
