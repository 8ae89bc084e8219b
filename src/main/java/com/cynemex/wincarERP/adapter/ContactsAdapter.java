/*
 * Shows a contact list grouped by header word: a row shows its header only when it differs from
 * the previous row's header, then the name, a chosen marker, an optional arrow and a per-contact
 * count. The arrow flag is a static field set through showArrow, so it applies to every instance
 * and takes effect on the next bind. Rows are recycled through a ViewHolder stored in the view's
 * tag.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.Person;

import java.util.List;
import java.util.Map;

public class ContactsAdapter extends BaseAdapter {

    private List<Person> list;
    private LayoutInflater inflater;
    /**
     * Looked up by each person's id; an empty map turns count display off.
     */
    private Map<Integer, String> mContactsCountList;//联系人数量集合
    /**
     * Static, so a single setting is shared by all ContactsAdapter instances.
     */
    public static boolean mShowRightArrow;

    public ContactsAdapter(Context context,List<Person> list,Map<Integer, String> contactsCountList) {
        inflater = LayoutInflater.from(context);
        this.mContactsCountList = contactsCountList;
        this.list = list;
    }

    /**
     * 是否显示Arrow
     * @param isShow
     */
    public static void showArrow(boolean isShow){
         mShowRightArrow = isShow;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_contacts, null);
            holder.tvWord = (TextView) convertView.findViewById(R.id.tv_word);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.countText = (TextView) convertView.findViewById(R.id.item_contacts_count_text);
            holder.itemContactsImg = (ImageView) convertView.findViewById(R.id.item_contacts_img);
            holder.itemArrowImg = (ImageView) convertView.findViewById(R.id.item_arrow_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Comparing headers only with the previous row assumes the list is sorted by header word;
        // otherwise the same header can appear more than once.
        String word = list.get(position).getHeaderWord();
        holder.tvWord.setText(word);
        holder.tvName.setText(list.get(position).getName());

        // 根据position获取首字母作为目录catalog
        if (position == 0) {
            holder.tvWord.setVisibility(View.VISIBLE);
        } else {
            String lastCatalog = list.get(position - 1).getHeaderWord();
            // With words A, A, B: position 0 shows A, position 1 hides it, and position 2 shows B.
            if (word.equals(lastCatalog)) {
                holder.tvWord.setVisibility(View.GONE);
            } else {
                holder.tvWord.setVisibility(View.VISIBLE);
            }
        }
        // INVISIBLE keeps the marker's space, while the arrow uses GONE and gives up its space.
        if (list.get(position).isChoose()){
            holder.itemContactsImg.setVisibility(View.VISIBLE);
        }else {
            holder.itemContactsImg.setVisibility(View.INVISIBLE);
        }
        if (mShowRightArrow){
            holder.itemArrowImg.setVisibility(View.VISIBLE);
        }else {
            holder.itemArrowImg.setVisibility(View.GONE);
        }

        // An empty count map skips counts. Otherwise each row's count is looked up by its person's id.
        if (!mContactsCountList.isEmpty()){
            // When the map has no entry for the id, get returns null and setText clears the count
            // text.
            holder.countText.setText(mContactsCountList.get(list.get(position).getId()));
        }


        return convertView;
    }

    private class ViewHolder {
        private TextView tvWord, tvName,countText;
        private ImageView itemContactsImg;
        private ImageView itemArrowImg;//右侧箭头
    }
}
