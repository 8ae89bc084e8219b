/*
 * Loads the news list and marks news as read through MessageFragmentModel. Both methods take their
 * request object from the view and show the loading page when the listener's showDialog fires.
 * Neither handles hideDialog, so in this class only the ok path of SelectNewsList calls
 * showSuccess. Non-ok codes and thrown failures show a message without switching to the error
 * page.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;
import com.cynemex.wincarERP.fragment.model.MessageFragmentModel;
import com.cynemex.wincarERP.fragment.view.MessageFragmentView;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;

import java.util.List;

public class MessageFragmentPresenter extends MvpFragmentPresenter<MessageFragmentView> {
    private MessageFragmentModel model;

    public MessageFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
        model = new MessageFragmentModel();
    }

    /**
     * The returned list is passed to showMessage as it is. An empty list is left for the view to
     * handle.
     */
    public void SelectNewsList() {
        model.SelectNewsList(getView().curContext(), getView().requestMessage(), getProvider(), new OnHttpResultListener<BaseResponse<List<Message>>>() {
            @Override
            public void onResult(BaseResponse<List<Message>> result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    // The page shows first, so that showMessage can lay the empty page over it.
                    getView().showSuccess();
                    getView().showMessage(result.getData());
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // The loading page is shown here, and it is replaced only through the ok branch of
                // onResult.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }

    /*
    * 新闻读取状态设置
    * */
    public void CheckNewsToRead() {
        // The request object comes from the view's CheckNewsToRead. An ok reply only calls
        // readNewsSucceed and uses no data from the response.
        model.CheckNewsToRead(getView().curContext(), getView().CheckNewsToRead(), getProvider(), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (!result.isOk()) {
                    getView().showErrorMessage(ErrorCode.getErrorMessage(result.getResCode()));
                } else {
                    getView().readNewsSucceed();
                }
            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {
                // This shows the full loading page as well. Nothing in this method calls
                // showSuccess afterwards.
                getView().showLoading();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                getView().showErrorMessage(ExceptionHandle.httpException(e));
            }
        });
    }
}
