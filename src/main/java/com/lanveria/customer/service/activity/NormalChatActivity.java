package com.lanveria.customer.service.activity;

/**
 * 普通用户的聊天界面
 */
public class NormalChatActivity extends BaseActivity {
}
