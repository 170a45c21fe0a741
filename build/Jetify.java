/*
 * Copies each file entry of a jar into an output folder, sending every .class entry through ASM so
 * that all android.support names it references are rewritten by the prefix table; other entries
 * are copied byte for byte. Names outside android/support/ pass unchanged, and one that matches no
 * prefix stops the run with an exception, leaving the files already written in place.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites the android.support class names of a jar to their androidx and material names and
 * writes its classes to a folder. Run: java -cp asm:asm-commons Jetify.java IN.jar OUT_DIR.
 * Fails on any android.support name it does not know.
 */
public class Jetify {
    /**
     * Tried top to bottom, and the first matching prefix wins, so the ViewPager and PagerAdapter
     * rows must stay above android/support/v4/view/: android/support/v4/view/ViewPager becomes
     * androidx/viewpager/widget/ViewPager, while android/support/v4/view/ViewCompat becomes
     * androidx/core/view/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/")) return name;
                for (String[] m : MAP) {
                    // The part after the prefix is kept, so nested classes follow their outer
                    // class to its new package.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                throw new IllegalStateException("no androidx name for " + name);
            }
        };
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // ZipInputStream signals end of data at the end of each entry, so this reads only
                // the current entry.
                byte[] data = zip.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, data);
            }
        }
    }
}
