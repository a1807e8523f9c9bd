package com.ixnevex.newsmodule.adaptor.component;

/**
 * 等比banner适配器声明的条目holder；该适配器每次直接查找视图，不保存任何控件。
 */
class Viewhodler {
}
