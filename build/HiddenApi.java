import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;

/**
 * android-all holds Android's hidden API too, where the SDK the app was written against has not:
 * Context.getUser() clashes with the app's own BaseActivity.getUser(). This writes Context and
 * ContextWrapper without that method into a folder that javac sees before android-all; the build
 * deletes them again after compiling. Run: java -cp asm HiddenApi.java ANDROID_ALL.jar OUT_DIR.
 */
public class HiddenApi {
    public static void main(String[] args) throws IOException {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : new String[] {"android/content/Context.class", "android/content/ContextWrapper.class"}) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(jar.getInputStream(jar.getEntry(name))).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] exceptions) {
                        if (method.equals("getUser") && desc.equals("()Landroid/os/UserHandle;")) return null;
                        return super.visitMethod(access, method, desc, signature, exceptions);
                    }
                }, 0);
                Path target = Paths.get(args[1], name);
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
            }
        }
    }
}
