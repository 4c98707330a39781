package app.html;

import com.blankj.utilcode.util.ToastUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.html.HtmlActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;
import app.util.WeChatUtils;

/**
 * Presenter of HtmlActivity: what a web page asks of the app through its JS bridge.
 */
public class HtmlPresenter extends BaseActivityPresenter<HtmlActivity> {
    public ScaleApi repository;

    @Inject
    public HtmlPresenter(ScaleApi repository) {
        this.repository = repository;
    }

    /**
     * The page asks to go on in WeChat: opens the WeChat app, or says it is not installed.
     */
    public void onThirdPartLogin() {
        if (activity == null) {
            return;
        }
        if (!WeChatUtils.isWeChatInstalled(activity)) {
            ToastUtils.showShort(R.string.notInstallWechat);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.openWXApp();
    }
}
