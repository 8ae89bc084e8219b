/*
 * Message-list view contract: the implementer supplies request bodies for fetching messages and
 * marking them read, then receives the list, a read confirmation or errors.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.Message;

import java.util.List;

import okhttp3.RequestBody;

public interface MessageFragmentView extends LoadSirView {

    RequestBody requestMessage();

    RequestBody CheckNewsToRead();

    void showErrorMessage(String msg);

    void showMessage(List<Message> records);

    void readNewsSucceed();

}
