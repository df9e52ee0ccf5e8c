/*
 * Example service built on BaseService whose init does nothing, so starting it runs no work of its
 * own.
 */
package com.melsafen.lfyyfw.app.service;

import com.jess.arms.base.BaseService;

/****************************************
 * 功能说明:   服务(Service) 示例, 继承于 BaseService
 ******************************************/
public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
