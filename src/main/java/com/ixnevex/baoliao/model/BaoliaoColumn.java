package com.ixnevex.baoliao.model;

import com.cydelio.model.news.BaseMessageReciver;

/**
 * api/content/baoliao 的返回 (爆料栏目); 调用方只看是否成功, 不读其他字段.
 */
public class BaoliaoColumn extends BaseMessageReciver {
}
