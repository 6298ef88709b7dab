package com.example.guib_annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性上面注解
 * 辅助生成布局xml文件
 * 注意，属性类型通过type确定
 * 使用示例：
 * @ViewSet(id = R.id.test_iv , type = ViewType.IV, head = "这是一个ImageView")
 * private ImageView test_iv;
 *
 * @ViewSet(id = R.id.test_tv , type = ViewType.TV, head = "这是一个TextView")
 * private TextView test_tv;
 */
@Target(value = { ElementType.FIELD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface ViewSet {
	/**
	 * id // @ViewSet(id = R.id.test_id , type = ViewType.TV)<br>
	 * 生成代码<TextView <br>
	 *          android:id="@+id/test_id" /><br>
	 */
	public int id() default 0;

	/**
	 * String head() head = "这个是一个TextView"<br>
	 * 生成代码 <TextView 这个是一个TextView描述<br>
	 */
	public String head() default "";

	/**
	 * foot = "这个是一个TextView尾部描述"<br>
	 * 生成代码<br>
	 * <TextView 这个是一个TextView尾部描述<br>
	 */
	public String foot() default "";
/**
 * 缺省默认是TV
 */
	ViewType type() default ViewType.TV;

	// As a member of an annotation type, ViewType is implicitly public and static; with RUNTIME
	// retention, type() stays readable by reflection.
	static enum ViewType {
		/**
		 * TV is used when type is omitted.
		 */
		IV, TV;
	}

}
