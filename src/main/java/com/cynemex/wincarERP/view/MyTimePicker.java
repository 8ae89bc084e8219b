/*
 * Shows a year/month/day picker dialog from the pickerview library as soon as any constructor
 * runs; each constructor forwards to one of three customTimePicker overloads. The range runs from
 * January 1 NativeNum years back, or from now in the two-argument overload, to December 31
 * ForwardNum years ahead. Both counts default to 20. The custom layout's confirm button delivers
 * the chosen Date to OnTimeSelectListener, and the other two buttons dismiss the dialog and call
 * the no-date or out-date listener, depending on the overload. The picker and all listeners are
 * static, so every instance shares the latest picker and the latest listener set by any instance.
 */
package com.cynemex.wincarERP.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class MyTimePicker {

    /**
     * Static so the click handlers built inside customTimePicker can reach it; each construction
     * replaces it with the newly built picker.
     */
    @SuppressLint("StaticFieldLeak")
    private static TimePickerView pvCustomTime;

    /**
     * outData is the label of the extra button; when MyStringUtils.isEmpty reports it empty, that
     * button is hidden.
     */
    public MyTimePicker(Context context, int NativeNum, int ForwardNum, String outData) {

        customTimePicker(context, NativeNum, ForwardNum, outData);

    }

    /**
     * Passes null as outData, so the extra button's visibility depends on how
     * MyStringUtils.isEmpty treats null.
     */
    public MyTimePicker(Context context, int NativeNum, int ForwardNum) {

        customTimePicker(context, NativeNum, ForwardNum, null);

    }

    /**
     * Range of 20 years back and 20 years forward.
     */
    public MyTimePicker(Context context, String outData) {

        customTimePicker(context, 20, 20, outData);

    }

    /**
     * Uses the overload without a start year, so the earliest date is the current moment.
     */
    public MyTimePicker(Context context, int ForwardNum, String outData) {

        customTimePicker(context, ForwardNum, outData);

    }

    /**
     * noData replaces the cancel text, and that button then also notifies OnNoDateListener; the
     * extra button notifies OnOutDateListener.
     */
    public MyTimePicker(Context context, String outData, String noData) {

        customTimePicker(context, 20, 20, outData, noData);

    }

    public MyTimePicker(Context context) {

        customTimePicker(context, 20, 20, null);

    }

    public MyTimePicker(Context context, int ForwardNum) {

        customTimePicker(context, ForwardNum, null);

    }

    /**
     * The setters overwrite these shared fields, so a listener set through one instance replaces
     * the listener for every picker.
     */
    private static OnTimeSelectListener mOnTimeSelectListener;

    private static OnNoDateListener mOnNoDateListener;

    private static OnOutDateListener mOnOutDateListener;

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {

        mOnTimeSelectListener = onTimeSelectListener;

    }

    public void setOnNoDateListener(OnNoDateListener onNoDateListener) {

        mOnNoDateListener = onNoDateListener;

    }

    public void setOnOutDateListener(OnOutDateListener onOutDateListener) {

        mOnOutDateListener = onOutDateListener;

    }

    /**
     * startDate is left at the current moment, so only today and later can be chosen; with
     * ForwardNum 5 and current year Y, the last selectable day is December 31 of Y+5.
     */
    private void customTimePicker(final Context context, int ForwardNum, final String outData) {

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        //正向的结束时间
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December; only the date fields are set, so the end keeps the current time of
        // day.
        endDate.set(selectedDate.get(Calendar.YEAR) + ForwardNum, 11, 31);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Reached when the library returns the selected date, which happens after
                // returnData on the confirm button.
                mOnTimeSelectListener.onTimeSelectListener(date, v);

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        final TextView no_data_text = (TextView) v.findViewById(R.id.no_data_text);

                        final TextView out_data_text = (TextView) v.findViewById(R.id.out_data_text);

                        final TextView sure_data_text = (TextView) v.findViewById(R.id.sure_data_text);

                        //设置 无数据 文本
                        no_data_text.setText(context.getResources().getString(R.string.cancel));

                        // The extra button appears only when a label is supplied.
                        if (MyStringUtils.isEmpty(outData)) {

                            out_data_text.setVisibility(View.GONE);

                        } else {

                            out_data_text.setVisibility(View.VISIBLE);

                            //设置 结束时间 文本
                            out_data_text.setText(outData);

                        }

                        //确定
                        sure_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData has to come before dismiss so the library can deliver
                                // the current selection to the select callback.
                                pvCustomTime.returnData();

                                pvCustomTime.dismiss();

                            }
                        });

                        //无数据
                        no_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // In this overload the cancel button just closes the dialog
                                // without notifying anyone.
                                pvCustomTime.dismiss();

                            }
                        });

                        //结束时间
                        out_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Here the extra button reports through OnNoDateListener, not
                                // OnOutDateListener.
                                pvCustomTime.dismiss();

                                mOnNoDateListener.onNoDateListener();

                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvCustomTime.show();

    }

    private void customTimePicker(final Context context, int NativeNum, int ForwardNum, final String outData) {

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        //逆向的开始时间
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January; e.g. NativeNum 20 in year Y makes January 1 of Y-20 the earliest
        // selectable date.
        startDate.set(selectedDate.get(Calendar.YEAR) - NativeNum, 0, 1);
        //正向的结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + ForwardNum, 11, 31);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                mOnTimeSelectListener.onTimeSelectListener(date, v);

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        final TextView no_data_text = (TextView) v.findViewById(R.id.no_data_text);

                        final TextView out_data_text = (TextView) v.findViewById(R.id.out_data_text);

                        final TextView sure_data_text = (TextView) v.findViewById(R.id.sure_data_text);

                        //设置 无数据 文本
                        no_data_text.setText(context.getResources().getString(R.string.cancel));

                        if (MyStringUtils.isEmpty(outData)) {

                            out_data_text.setVisibility(View.GONE);

                        } else {

                            out_data_text.setVisibility(View.VISIBLE);

                            //设置 结束时间 文本
                            out_data_text.setText(outData);

                        }

                        //确定
                        sure_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomTime.returnData();

                                pvCustomTime.dismiss();

                            }
                        });

                        //无数据
                        no_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Closes the dialog only; no callback in this overload.
                                pvCustomTime.dismiss();

                            }
                        });

                        //结束时间
                        out_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomTime.dismiss();

                                // As in the two-argument overload, the extra button notifies
                                // OnNoDateListener.
                                mOnNoDateListener.onNoDateListener();

                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvCustomTime.show();

    }

    private void customTimePicker(final Context context, int NativeNum, int ForwardNum, final String outData, final String noData) {

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        //逆向的开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - NativeNum, 0, 1);
        //正向的结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + ForwardNum, 11, 31);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                mOnTimeSelectListener.onTimeSelectListener(date, v);

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        final TextView no_data_text = (TextView) v.findViewById(R.id.no_data_text);

                        final TextView out_data_text = (TextView) v.findViewById(R.id.out_data_text);

                        final TextView sure_data_text = (TextView) v.findViewById(R.id.sure_data_text);

                        //设置 无数据 文本
                        no_data_text.setText(noData);

                        if (MyStringUtils.isEmpty(outData)) {

                            out_data_text.setVisibility(View.GONE);

                        } else {

                            out_data_text.setVisibility(View.VISIBLE);

                            //设置 结束时间 文本
                            out_data_text.setText(outData);

                        }

                        //确定
                        sure_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomTime.returnData();

                                pvCustomTime.dismiss();

                            }
                        });

                        //无数据
                        no_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Dismisses first, then notifies, so the listener runs after the
                                // dialog has closed.
                                pvCustomTime.dismiss();

                                mOnNoDateListener.onNoDateListener();

                            }
                        });

                        //结束时间
                        out_data_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomTime.dismiss();

                                // This overload is the only path that calls OnOutDateListener.
                                mOnOutDateListener.onOutDataListener();

                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvCustomTime.show();

    }


    /**
     * Receives the Date picked on confirm together with the view passed by the library.
     */
    public interface OnTimeSelectListener {

        void onTimeSelectListener(Date date, View v);

    }

    /**
     * Called when the no-date button is clicked (the extra button in the shorter overloads).
     */
    public interface OnNoDateListener {

        void onNoDateListener();

    }

    /**
     * Called only from the extra button of the overload that takes noData.
     */
    public interface OnOutDateListener {

        void onOutDataListener();

    }


}
