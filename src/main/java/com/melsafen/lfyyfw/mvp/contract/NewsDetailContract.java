/*
 * Declares empty View and Model interfaces, adding nothing to the framework's IView and IModel.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewsDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {

    }
}
