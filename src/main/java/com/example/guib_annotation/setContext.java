/*
 * Declares an annotation for classes or methods holding one integer, stored in class files but not
 * visible through runtime reflection.
 */
package com.example.guib_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类或方法上面注解
 * 用来辅助生成界面所需要的布局文件
 * 注意，布局文件入口，你还是需要@Bind（R.layout.exmple）来指定
 * value 缺省为 -1
 */
@Target(value = { ElementType.METHOD, ElementType.TYPE })
@Retention(value = RetentionPolicy.CLASS)
public @interface setContext {
	// Takes the value -1 whenever a use site leaves it out.
	public int value()  default -1;
}
