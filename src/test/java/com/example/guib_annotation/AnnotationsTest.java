/*
 * Checks the annotations' retention and placement three ways. Reflection on the nested Fixture
 * reads @ViewSet values and defaults. An in-process javac run with a catch-all processor sees the
 * other annotations' values, which reflection returns as null. Compiling one-line snippets shows
 * which placements javac accepts. Every compile reuses the test JVM's class path so the annotation
 * types resolve.
 */
package com.example.guib_annotation;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Test;

import com.example.guib_annotation.ViewSet.ViewType;

public class AnnotationsTest {

	/**
	 * getSystemJavaCompiler returns null on a runtime without javac, so the compile-based tests
	 * would then fail.
	 */
	private static final JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
	private static final String classPath = System.getProperty("java.class.path");

	@Bind(7)
	@setContext
	static class Fixture {
		@ViewSet(id = 1, type = ViewType.IV, head = "h", foot = "f")
		Object iv;

		@ViewSet(id = 2)
		Object tv;

		@viewonclick(id = 3)
		@api(what = 4)
		void click() {
		}

		/**
		 * Written without members, so the processor test expects 0 for both annotation values.
		 */
		@viewonclick
		@api
		void plain() {
		}
	}

	@Test
	public void viewSetIsReadByReflection() throws Exception {
		ViewSet iv = Fixture.class.getDeclaredField("iv").getAnnotation(ViewSet.class);
		assertEquals(1, iv.id());
		assertEquals(ViewType.IV, iv.type());
		assertEquals("h", iv.head());
		assertEquals("f", iv.foot());
		ViewSet tv = Fixture.class.getDeclaredField("tv").getAnnotation(ViewSet.class);
		assertEquals(2, tv.id());
		assertEquals(ViewType.TV, tv.type());
		assertEquals("", tv.head());
		assertEquals("", tv.foot());
	}

	@Test
	public void classRetainedValuesReachAProcessorButNotReflection() throws Exception {
		// element name and annotation member -> the value a processor reads from the class file
		Map<String, Object> seen = new HashMap<>();
		AbstractProcessor reader = new AbstractProcessor() {
			@Override
			public Set<String> getSupportedAnnotationTypes() {
				// A pattern of "*" makes javac offer every root to this processor, whatever its
				// annotations.
				return Collections.singleton("*");
			}

			@Override
			public SourceVersion getSupportedSourceVersion() {
				return SourceVersion.latestSupported();
			}

			@Override
			public boolean process(Set<? extends TypeElement> types, RoundEnvironment round) {
				for (Element root : round.getRootElements()) {
					// getEnclosedElements lists Fixture's fields, methods and constructor but not
					// Fixture itself, so the root is added to reach @Bind and @setContext.
					List<Element> elements = new ArrayList<>(root.getEnclosedElements());
					elements.add(root);
					for (Element element : elements)
						for (AnnotationMirror mirror : element.getAnnotationMirrors())
							processingEnv.getElementUtils().getElementValuesWithDefaults(mirror)
									.forEach((member, value) -> seen.put(element.getSimpleName() + " "
											+ mirror.getAnnotationType().asElement().getSimpleName() + "."
											+ member.getSimpleName(), value.getValue()));
				}
				// Returning false leaves the annotations unclaimed for any other processor.
				return false;
			}
		};
		// Fixture is named as a class, so javac reads it from its compiled class file; -proc:only
		// runs the processor without generating output.
		JavaCompiler.CompilationTask task = javac.getTask(null, null, null, Arrays.asList("-proc:only", "-cp", classPath),
				Collections.singleton(Fixture.class.getCanonicalName()), null);
		task.setProcessors(Collections.singleton(reader));
		assertTrue(task.call());
		assertEquals(7, seen.get("Fixture Bind.value"));
		assertEquals(-1, seen.get("Fixture setContext.value"));
		assertEquals(4, seen.get("click api.what"));
		assertEquals(3, seen.get("click viewonclick.id"));
		assertEquals(0, seen.get("plain api.what"));
		assertEquals(0, seen.get("plain viewonclick.id"));

		// Present in the class file yet absent at run time, which is consistent with CLASS
		// retention.
		assertNull(Fixture.class.getAnnotation(Bind.class));
		assertNull(Fixture.class.getAnnotation(setContext.class));
		assertNull(Fixture.class.getDeclaredMethod("click").getAnnotation(api.class));
		assertNull(Fixture.class.getDeclaredMethod("click").getAnnotation(viewonclick.class));
	}

	@Test
	public void misuseDoesNotCompile() throws Exception {
		// The baseline must compile with exit code 0, so the failures below come from the misuse
		// and not from the harness; it also shows @ViewSet needs no id.
		assertEquals(0, compile("@Bind(1) class A { @ViewSet int f; @api @viewonclick void m() {} }"));
		// Each snippet breaks one rule: @Bind without a value, @Bind on a method, @viewonclick or
		// @api on a field, and @ViewSet on a method. The snippet doubles as the failure message.
		for (String code : new String[] { "@Bind class A {}", "class A { @Bind(1) void m() {} }",
				"class A { @viewonclick int f; }", "class A { @api int f; }", "class A { @ViewSet void m() {} }" })
			assertNotEquals(code, 0, compile(code));
	}

	// Compiles one class A against the test's class path; returns javac's exit code.
	private static int compile(String code) throws Exception {
		File dir = Files.createTempDirectory("misuse").toFile();
		File source = new File(dir, "A.java");
		Files.write(source.toPath(), ("import com.example.guib_annotation.*;\n" + code).getBytes("UTF-8"));
		// Diagnostics go to a discarded stream; only the exit code matters, and a nonzero value
		// means a compile error.
		return javac.run(null, null, new ByteArrayOutputStream(), "-cp", classPath, "-d", dir.getPath(), source.getPath());
	}
}
