package com.lanveria.customer.service.activity;

/**
 * VIP用户(role 3)的聊天界面;VIP的样式由 UserInfoManager.isVip() 决定
 */
public class VipChatActivity extends BaseActivity {
}
