/*
 * Declares a class with layout, context, view-field, click and api annotations, then main walks
 * its declared fields by reflection and prints the id, type, head and foot of each @ViewSet.
 */
import java.lang.reflect.Field;

import com.example.guib_annotation.Bind;
import com.example.guib_annotation.ViewSet;
import com.example.guib_annotation.ViewSet.ViewType;
import com.example.guib_annotation.api;
import com.example.guib_annotation.setContext;
import com.example.guib_annotation.viewonclick;

/**
 * A caller's class written as the javadoc shows; main prints what reflection reads of each @ViewSet.
 */
@Bind(R.layout.example)
@setContext
public class Example {
	@ViewSet(id = R.id.test_iv, type = ViewType.IV, head = "an ImageView", foot = "its foot")
	private Object test_iv;

	/**
	 * Only id is given, so type, head and foot keep their defaults, which the test shows to be TV
	 * and empty strings.
	 */
	@ViewSet(id = R.id.test_tv)
	private Object test_tv;

	@viewonclick(id = R.id.test_iv)
	protected void test_ivPressed(Object view) {
	}

	@api(what = 1)
	public void load() {
	}

	public static void main(String[] args) {
		for (Field field : Example.class.getDeclaredFields()) {
			ViewSet set = field.getAnnotation(ViewSet.class);
			// getDeclaredFields order is unspecified, so the printed order may differ.
			if (set != null)
				System.out.println(field.getName() + ": id=" + set.id() + " type=" + set.type()
						+ " head=\"" + set.head() + "\" foot=\"" + set.foot() + "\"");
		}
	}
}

// Stands in for the app's R: its layout and view ids.
class R {
	static final class layout {
		static final int example = 0x7f030001;
	}

	static final class id {
		static final int test_iv = 0x7f050001;
		static final int test_tv = 0x7f050002;
	}
}
