package com.example.guib_annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来设置view的点击监听事件
 * 
 * 使用示例 1、 @viewonclick (id = R.id.topbar_left_tv)<br>
 * protected void topbar_left_tvPressed(View view){
 *  finish();
 * }
 * 
 * 使用示例 2、 @viewonclick (id = R.id.headView)<br>
 * protected void headViewPressed(View view, int let, int top){
 * Toast.makeText(getContext(), "点击了头像，坐标"+let+"-"+top,
 * Toast.LENGTH_SHORT).show();
 * }
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.CLASS)
@Documented
public @interface viewonclick {
	// An omitted id gives 0; with CLASS retention, runtime reflection cannot read this value,
	// unlike the RUNTIME-retained @ViewSet.
	public int id() default 0;
}
