/*
 * Runs javac in-process on one source string with only the component annotation processor
 * registered, then checks which marker sources the processor wrote. Each compile call makes fresh
 * class and generated-source folders under the JUnit temporary folder and stores the latter in the
 * generated field. generatedFiles then lists that field, so a test must compile before it lists.
 * The cases cover one marker per entry in the annotation's code array, the X suffix when no codes
 * are given, and a build that must stop when a holder sits in a class without the component
 * annotation.
 */
package app.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.view.component.annotation.ViewComponent;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ViewComponentProcessorTest {

    /**
     * JUnit makes and deletes this folder around each test, so folders from one test never leak
     * into another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reset by every compile call; it points only at the folders of the latest compilation.
     */
    private Path generated;

    /** Compiles one source through the processor; returns whether javac succeeded. */
    private boolean compile(String className, String source) throws Exception {
        // Compiled classes go to a folder that nothing reads; only the -s output matters here.
        File classes = tmp.newFolder();
        generated = tmp.newFolder().toPath();
        // Resolves the jar or directory that holds the annotation classes, so the test source can
        // resolve its annotations on the javac classpath.
        String annotations = new File(ViewComponent.class.getProtectionDomain().getCodeSource()
                .getLocation().toURI()).getPath();
        JavaFileObject file = new SimpleJavaFileObject(
                URI.create("string:///" + className.replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return source;
            }
        };
        // Needs a JDK at test time; a JRE-only runtime gives no system compiler.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        JavaCompiler.CompilationTask task = javac.getTask(null, null, null,
                Arrays.asList("-classpath", annotations, "-d", classes.getPath(), "-s", generated.toString()),
                null, Collections.singletonList(file));
        // Setting processors explicitly skips service-loader discovery, so this processor is the
        // only one that runs.
        task.setProcessors(Collections.singletonList(new ViewComponentProcessor()));
        // True only when javac reported no errors. A processor that throws surfaces here as a
        // RuntimeException instead.
        return task.call();
    }

    private List<String> generatedFiles() throws Exception {
        // Files.walk holds open directory handles, so the stream is closed by try-with-resources.
        try (Stream<Path> files = Files.walk(generated)) {
            // Paths are made relative and use '/' separators, and they are sorted, so assertions
            // do not depend on the platform or the walk order.
            return files.filter(Files::isRegularFile)
                    .map(p -> generated.relativize(p).toString().replace(File.separatorChar, '/'))
                    .sorted().collect(Collectors.toList());
        }
    }

    @Test
    public void writesOneMarkerClassPerComponentCode() throws Exception {
        assertTrue(compile("demo.Card", "package demo;\n"
                + "import app.view.component.annotation.*;\n"
                + "@ViewComponent(value = 6409, code = {1, 2})\n"
                + "public class Card {\n"
                + "  @ViewHolder public static class Holder {}\n"
                + "  @RecyclerViewHolderCreator public static Object create(Object view, int code) { return null; }\n"
                + "}\n"));
        // Each marker name joins parts with '$': demo.Card as demo_Card, the holder Holder, the
        // creator method create, the component's package with ViewComponent and its value as
        // demo_ViewComponent6409, then one code. Codes {1, 2} therefore give the files ...$1.java
        // and ...$2.java.
        String prefix = "com/telroren/viewcomponent/auto/demo_Card$Holder$create$demo_ViewComponent6409$";
        assertEquals(Arrays.asList(prefix + "1.java", prefix + "2.java"), generatedFiles());
        String marker = new String(Files.readAllBytes(generated.resolve(prefix + "1.java")), StandardCharsets.UTF_8);
        assertTrue(marker, marker.contains("package com.telroren.viewcomponent.auto;"));
        assertTrue(marker, marker.contains("public class demo_Card$Holder$create$demo_ViewComponent6409$1 {"));
    }

    @Test
    public void defaultCodeIsNamedX() throws Exception {
        assertTrue(compile("demo.Banner", "package demo;\n"
                + "@app.view.component.annotation.ViewComponent(7)\n"
                + "public class Banner {\n"
                + "  @app.view.component.annotation.ViewHolder public static class VH {}\n"
                + "}\n"));
        // With no creator method, the holder name VH fills the method slot as well. With no code
        // list, a single marker ends in X.
        assertEquals(Collections.singletonList(
                "com/telroren/viewcomponent/auto/demo_Banner$VH$VH$demo_ViewComponent7$X.java"), generatedFiles());
    }

    @Test
    public void holderOutsideAComponentIsRefused() throws Exception {
        try {
            compile("demo.Plain", "package demo;\n"
                    + "public class Plain {\n"
                    + "  @app.view.component.annotation.ViewHolder public static class VH {}\n"
                    + "}\n");
            fail("a ViewHolder outside a ViewComponent must stop the build");
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The processor's exception may be wrapped one or more times, so the cause chain is
            // walked until it is found or runs out.
            while (cause != null && !(cause instanceof ViewComponentProcessor.ProcessorException)) {
                cause = cause.getCause();
            }
            // The message must name the offending class by its qualified name.
            assertTrue(String.valueOf(e), cause != null && cause.getMessage().contains("demo.Plain"));
        }
    }
}
