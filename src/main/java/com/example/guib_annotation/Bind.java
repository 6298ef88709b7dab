package com.example.guib_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类上面注解
 * 用于获取布局文件入口
 * @Bind(R.layout.example)
 * public class Example {
 *  //to do
 * }
 */
@Target(value = { ElementType.TYPE })
@Retention(value = RetentionPolicy.CLASS)
public @interface Bind {

	// Required with no default; CLASS retention keeps it in bytecode but hides it from runtime
	// reflection.
	public int value();
}
