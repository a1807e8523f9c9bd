/*
 * Carries one row's display type in its type field, which is 0 until it is set. TypeReflected is
 * shared by all instances.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

/**
 * 组图扩展样式3(反射类型)下每个条目的展示类型，保存在 ArticleItem.extendField 中。
 * 1：样式1带底部两图；2：样式2大图在左；3：样式2大图在右；4：样式1不带底部。
 */
public class GroupImgItemExtendsType {

    /**
     * 条目按位置每4个循环取用的类型顺序。
     */
    public static int[] TypeReflected = {1, 2, 3, 4};

    public int type;

    public GroupImgItemExtendsType() {
    }
}
