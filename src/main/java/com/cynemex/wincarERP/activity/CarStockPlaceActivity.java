/*
 * Lets the user pick a city or district and hands it back to the caller as a "city" string extra
 * with RESULT_OK. City and district lists are read once from the city.json and area.json assets.
 * Cities are grouped under pinyin-initial header rows, with a touchable A–Z side bar that jumps to
 * each group, while typing in the search box swaps that list for name matches across both cities
 * and districts. The side bar can only be sized after layout, so onWindowFocusChanged measures it
 * once and then builds the letter views. A drop-down grid of districts for the intent's city and
 * the saved location city offer two further ways to choose.
 */
package com.cynemex.wincarERP.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.adapter.CarStockPlaceGridAdapter;
import com.cynemex.wincarERP.adapter.CitySearchListAdapter;
import com.cynemex.wincarERP.bean.Area;
import com.cynemex.wincarERP.bean.AreaList;
import com.cynemex.wincarERP.bean.City;
import com.cynemex.wincarERP.bean.CityList;
import com.cynemex.wincarERP.utils.ChineseToFirstCharUtil;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.SPUtils;
import com.cynemex.wincarERP.view.NoDoubleItemClickListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStockPlaceActivity extends Activity implements View.OnClickListener {
    private static final String TAG = CarStockPlaceActivity.class.getSimpleName();
    private ListView mChooseCarTypeList;
    private LinearLayout mChooseCarTypeLayout;
    /**
     * Pixel height of one side-bar letter, set on first window focus; touch positions are divided
     * by it to find the letter.
     */
    private int height;
    private static final String CAR_BRAND = "car_brand";
    /**
     * All 26 letters A–Z, used both for grouping and to recognise header rows by their text.
     */
    private List<String> indexStr;
    /**
     * Rows of the grouped list, each a map with a single CAR_BRAND entry holding either a letter
     * header or a city name.
     */
    private List<Map<String, String>> mCarBrandNameMapList;
    /**
     * Maps each letter that has cities to the list position of its header row.
     */
    private HashMap<String, Integer> selectorMap;
    /**
     * Only the letters that have at least one city, in A–Z order; one side-bar view is drawn per
     * entry.
     */
    private List<String> mLitters;
    private List<City> mCityList;
    /**
     * Kept index-aligned with mCarBrandNameMapList, so a clicked list position can be looked up
     * here directly.
     */
    private List<City> mNewCityList;
    private List<Area> mAreaList = null;
    /**
     * Stays false until the side bar has been measured and built on first window focus.
     */
    private boolean flag = false;
    private LinearLayout car_stock_city_layout;
    private EditText title_search_edit;
    private ImageView clean_edit_img;
    private ListView car_search_city_list;
    /**
     * Names shown by the search list; cleared and refilled on every text change.
     */
    private List<String> mSearchCityList = null;
    private CitySearchListAdapter mCitySearchListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_stock_place);
        addLitter();
        mChooseCarTypeList = (ListView) findViewById(R.id.choose_car_type_list);
        mChooseCarTypeLayout = (LinearLayout) findViewById(R.id.choose_car_type_layout);
        mChooseCarTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row counts as a header when its text equals one of the 26 letters; header
                // clicks are ignored, and only city rows close the screen with a result.
                boolean isIndex = true;
                String carInitial = mCarBrandNameMapList.get(position).get(CAR_BRAND);
                for (String anIndexStr : indexStr) {
                    if (anIndexStr.equals(carInitial)) {
                        isIndex = false;
                        break;
                    }
                }
                if (isIndex) {
                    Bundle bundle = new Bundle();
                    // The same position indexes mNewCityList because setListViewList adds one
                    // entry there for every row it adds to the list.
                    bundle.putString("city", mNewCityList.get(position).getName());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mCarBrandNameMapList = new ArrayList<Map<String, String>>();
        mLitters = new ArrayList<>();
        mCityList = new ArrayList<City>();
        mNewCityList = new ArrayList<City>();
        mSearchCityList = new ArrayList<>();
        mAreaList = new ArrayList<Area>();
        // Both assets must be loaded before setListViewList groups mCityList; if reading or
        // parsing fails, the exception is printed and the list stays empty.
        getCityData();
        getAreaData();
        setListViewList();
        // flag is still false here on creation, so the side bar is normally built later in
        // onWindowFocusChanged, once sizes are known.
        if (flag) {
            setHeightLinear();
        }
        title_search_edit = (EditText) findViewById(R.id.title_search_edit);
        clean_edit_img = (ImageView) findViewById(R.id.clean_edit_img);
        clean_edit_img.setOnClickListener(this);
        TextView title_right_text = (TextView) findViewById(R.id.title_right_text);
        title_right_text.setOnClickListener(this);
        TextView car_stock_now_city_text = (TextView) findViewById(R.id.car_stock_now_city_text);
        // The heading shows the intent's city, falling back to the saved location city when
        // MyStringUtils.isEmpty reports the extra as empty.
        if (MyStringUtils.isEmpty(getIntent().getStringExtra("city"))) {
            car_stock_now_city_text.setText("您正在看：" + SPUtils.get(this, "pre_location_city", "暂无定位"));
        } else {
            car_stock_now_city_text.setText("您正在看：" + getIntent().getStringExtra("city"));
        }
        TextView car_stock_area_text = (TextView) findViewById(R.id.car_stock_area_text);
        car_stock_area_text.setOnClickListener(this);
        TextView car_stock_city_text = (TextView) findViewById(R.id.car_stock_city_text);
        car_stock_city_text.setText((String) SPUtils.get(this, "pre_location_city", "暂无定位"));
        car_stock_city_text.setOnClickListener(this);
        car_stock_city_layout = (LinearLayout) findViewById(R.id.car_stock_city_layout);
        car_search_city_list = (ListView) findViewById(R.id.car_search_city_list);
        mCitySearchListAdapter = new CitySearchListAdapter(this, mSearchCityList);
        car_search_city_list.setAdapter(mCitySearchListAdapter);
        title_search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the grouped list; any text hides it and shows live matches
                // instead.
                if (s.length() == 0) {
                    clean_edit_img.setVisibility(View.GONE);
                    car_stock_city_layout.setVisibility(View.VISIBLE);
                    car_search_city_list.setVisibility(View.GONE);
                } else {
                    clean_edit_img.setVisibility(View.VISIBLE);
                    car_stock_city_layout.setVisibility(View.GONE);
                    car_search_city_list.setVisibility(View.VISIBLE);
                    showCityData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returns the tapped search result as the chosen city.
        car_search_city_list.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("city", mSearchCityList.get(position));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        ImageView titleBack = (ImageView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_stock_area_text:
                showPopItem(v);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.car_stock_city_text:
                // Returns the same pre_location_city value that is shown on the tapped text.
                Bundle bundle = new Bundle();
                bundle.putString("city", (String) SPUtils.get(this, "pre_location_city", "暂无定位"));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.clean_edit_img:
                title_search_edit.setText("");
                clean_edit_img.setVisibility(View.GONE);
                car_stock_city_layout.setVisibility(View.VISIBLE);
                car_search_city_list.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs only once. For example, a 520 px layout divided by the 26 entries of indexStr gives
        // 20 px per letter, even when fewer letters are drawn.
        if (!flag) {
            height = mChooseCarTypeLayout.getMeasuredHeight() / indexStr.size();
            flag = true;
            setHeightLinear();
        }
    }

    private void setListViewList() {
        //字母及列表容器清空
        mLitters.clear();
        mCarBrandNameMapList.clear();
        // For each letter, the first matching city adds a header row plus an extra mNewCityList
        // entry, then every matching city adds its own row. For example, B with two cities gives
        // rows B, city1, city2 and mNewCityList city1, city1, city2.
        for (String anIndexStr : indexStr) {
            boolean firstAddLetter = true;
            //遍历集合切取城市名拼音首字母
            for (City city : mCityList) {
                // The spelling of the name's first character is compared with the letter, so a
                // city whose result equals none of the 26 letters appears in no group.
                if (anIndexStr.equals(ChineseToFirstCharUtil.getSpells(city.getName().substring(0, 1)))) {
                    if (firstAddLetter) {
                        mLitters.add(anIndexStr);
                        Map<String, String> pinYinMap = new HashMap<String, String>();
                        pinYinMap.put(CAR_BRAND, anIndexStr);
                        mCarBrandNameMapList.add(pinYinMap);
                        firstAddLetter = false;
                        mNewCityList.add(city);
                    }
                    mNewCityList.add(city);
                    Map<String, String> nameMap = new HashMap<String, String>();
                    nameMap.put(CAR_BRAND, city.getName());
                    mCarBrandNameMapList.add(nameMap);
                }
            }
        }

        // Each row's CAR_BRAND text is bound to the car_brand_name view of the row layout.
        String[] carBrandKeys = new String[]{CAR_BRAND};
        int[] carBrandViewIds = new int[]{R.id.car_brand_name};
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, mCarBrandNameMapList, R.layout.item_choose_car_layout, carBrandKeys, carBrandViewIds);
        mChooseCarTypeList.setAdapter(simpleAdapter);
    }

    private void setHeightLinear() {

        //设置字母的高度
        selectorMap = new HashMap<String, Integer>();
        // Because put overwrites, a letter maps to the last row whose text equals it, which is its
        // header unless a city name is that same letter.
        for (String anMLitters : mLitters) {
            for (int j = 0; j < mCarBrandNameMapList.size(); j++) {
                if (mCarBrandNameMapList.get(j).get(CAR_BRAND).equals(anMLitters)) {
                    selectorMap.put(anMLitters, j);
                }
            }
        }
        mChooseCarTypeLayout.removeAllViews();
        // All letter views share one params object with the per-letter height, so a touch's y
        // divided by height gives the letter index.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                height);
        //添加字母视图集合到布局
        for (String anMLitters : mLitters) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            textView.setText(anMLitters);
            textView.setPadding(10, 0, 10, 0);
            mChooseCarTypeLayout.addView(textView);

            //添加触屏事件
            mChooseCarTypeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    //numb 获取位置
                    int numb = (int) (y / height);
                    if (numb > -1 && numb < mLitters.size()) {
                        String selection = mLitters.get(numb);
                        if (selectorMap.containsKey(selection)) {
                            int pos = selectorMap.get(selection);
                            // Header views shift positions in the ListView, so their count is
                            // added to reach the letter's header row.
                            if (mChooseCarTypeList.getHeaderViewsCount() > 0) {
                                mChooseCarTypeList.setSelectionFromTop(mChooseCarTypeList.getHeaderViewsCount() + pos, 0);
                            } else {
                                mChooseCarTypeList.setSelectionFromTop(pos, 0);
                            }
                        }
                    }
                    // Consuming every event keeps move events arriving, so dragging along the bar
                    // keeps scrolling the list.
                    return true;
                }
            });
        }
    }

    //创建A-Z字母集合
    private void addLitter() {
        indexStr = new ArrayList<>();
        indexStr.add("A");
        indexStr.add("B");
        indexStr.add("C");
        indexStr.add("D");
        indexStr.add("E");
        indexStr.add("F");
        indexStr.add("G");
        indexStr.add("H");
        indexStr.add("I");
        indexStr.add("J");
        indexStr.add("K");
        indexStr.add("L");
        indexStr.add("M");
        indexStr.add("N");
        indexStr.add("O");
        indexStr.add("P");
        indexStr.add("Q");
        indexStr.add("R");
        indexStr.add("S");
        indexStr.add("T");
        indexStr.add("U");
        indexStr.add("V");
        indexStr.add("W");
        indexStr.add("X");
        indexStr.add("Y");
        indexStr.add("Z");
    }

    private void getCityData() {
        try {
            InputStreamReader isr = new InputStreamReader(this.getAssets().open("city.json"), "UTF-8");//InputStreamReader 是字节流通向字符流的桥梁,
            BufferedReader br = new BufferedReader(isr);//从字符输入流中读取文件缓冲区
            String mine = "";
            StringBuilder builder = new StringBuilder();
            // readLine drops line breaks, so the JSON is joined into one string before Gson parses
            // it.
            while ((mine = br.readLine()) != null) {

                builder.append(mine);
            }

            br.close();
            isr.close();

            Gson gson = new Gson();
            CityList cityList = gson.fromJson(builder.toString(), CityList.class);
            // A null city list in the parsed result throws here and is caught below, leaving
            // mCityList empty.
            mCityList.addAll(cityList.getCityList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAreaData() {
        try {
            InputStreamReader isr = new InputStreamReader(this.getAssets().open("area.json"), "UTF-8");//InputStreamReader 是字节流通向字符流的桥梁,
            BufferedReader br = new BufferedReader(isr);//从字符输入流中读取文件缓冲区
            String mine = "";
            StringBuilder builder = new StringBuilder();
            while ((mine = br.readLine()) != null) {

                builder.append(mine);
            }

            br.close();
            isr.close();

            Gson gson = new Gson();
            AreaList areaList = gson.fromJson(builder.toString(), AreaList.class);
            // Follows the same reading and failure handling as getCityData, filling mAreaList for
            // the search and the district grid.
            mAreaList.addAll(areaList.getAreaList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityData() {
        mSearchCityList.clear();
        // Matches are plain substring tests on the trimmed text, cities first and then districts;
        // whitespace-only input trims to empty, which every name contains, so all names are
        // listed.
        for (City city : mCityList)
            if (city.getName().contains(title_search_edit.getText().toString().trim()))
                mSearchCityList.add(city.getName());
        for (Area area : mAreaList)
            if (area.getName().contains(title_search_edit.getText().toString().trim()))
                mSearchCityList.add(area.getName());
        mCitySearchListAdapter.notifyDataSetChanged();
    }

    private void showPopItem(View v) {
        //找到view布局，布局是一个PopupWindow的布局
        View view = CarStockPlaceActivity.this.getLayoutInflater().inflate(R.layout.item_car_stock_place, null);
        //指定宽和高
        final PopupWindow mPopWindow = new PopupWindow(view, CommonUtils.getScreenWidth(CarStockPlaceActivity.this), ActionBar.LayoutParams.WRAP_CONTENT);
        //指定动画样式
        mPopWindow.setAnimationStyle(R.style.popup_window_anim);
        //将背景颜色设置为透明颜色
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        //指定获取焦点
        mPopWindow.setFocusable(true);
        //点击外部时关闭
        mPopWindow.setOutsideTouchable(true);
        //更新状态
        mPopWindow.update();
        mPopWindow.showAsDropDown(v, 0, 0);
        String cityName = getIntent().getStringExtra("city");
        // A city id of 0 means no match. The intent's city is looked up among cities first, with
        // the last match winning, then among districts, whose cityID names their city, so passing
        // a district still lists its sibling districts.
        int cityId = 0;
        for (City city : mCityList) {
            if (city.getName().equals(cityName)) {
                cityId = city.getCityID();
            }
        }
        if (cityId == 0) {
            for (Area area : mAreaList) {
                if (area.getName().equals(cityName)) {
                    cityId = area.getCityID();
                }
            }
        }
        // Collects the name of every district with the resolved city id; with no match, that is
        // only districts whose city id is 0.
        final List<String> shopSiteList = new ArrayList<String>();
        for (Area area : mAreaList) {
            if (area.getCityID() == cityId) {
                shopSiteList.add(area.getName());
            }
        }
        GridView itemSiteGrid = (GridView) view.findViewById(R.id.item_site_grid);
        CarStockPlaceGridAdapter mCarStockPlaceGridAdapter = new CarStockPlaceGridAdapter(this, shopSiteList);
        itemSiteGrid.setAdapter(mCarStockPlaceGridAdapter);
        itemSiteGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a district closes the popup and returns the district name as the chosen
                // city.
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("city", shopSiteList.get(position));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
