/**
 * Stand-in for the class-loading hook of Fabric Loader's class loader (Knot): a Java agent
 * (-javaagent:target/luminamod-agent.jar) whose transformer hands each game and mod class to Mixin
 * as it is loaded. It does nothing until {@link MixinHost#start} has initialised Mixin.
 */
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    /**
     * Internal-name prefixes of the classes handed to Mixin: Minecraft, the other stand-ins a mixin
     * may target, and the mod itself (so that Mixin can refuse a direct load of a mixin class, as the
     * game does). JDK and library classes are never handed over.
     */
    private static final String[] HANDED = {
        "net/minecraft/", "com/mojang/", "net/fabricmc/fabric/", "net/caffeinemc/", "me/shedaniel/", "net/priledor/"
    };

    private static volatile Instrumentation instrumentation;
    private static volatile IMixinTransformer transformer;
    /** ClassLoader.defineClass, for the classes Mixin generates (see {@link #defineGenerated}). */
    private static Method defineClass;

    /** Classes handed to Mixin (binary names), and those on which Mixin failed. */
    static final Set<String> handed = ConcurrentHashMap.newKeySet();
    static final List<String> failures = new CopyOnWriteArrayList<>();
    private static final Set<String> generated = ConcurrentHashMap.newKeySet();

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        // Opens java.lang to this agent so that it can define generated classes in their class loader.
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass",
                String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
        defineClass.setAccessible(true);
        instrumentation = inst;
        inst.addTransformer(new Hook());
    }

    public static boolean installed() {
        return instrumentation != null;
    }

    static void activate(IMixinTransformer mixinTransformer) {
        transformer = mixinTransformer;
    }

    /** Each failure as "class: error", in the order they happened. */
    public static List<String> failures() {
        return List.copyOf(failures);
    }

    static boolean isHanded(String internalName) {
        for (String prefix : HANDED) {
            if (internalName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static final class Hook implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            IMixinTransformer mixin = transformer;
            // Before Mixin is up, for the JDK's own classes, hidden classes, redefinitions and
            // anything outside HANDED, the class loads as it is.
            if (mixin == null || loader == null || name == null || redefined != null || !isHanded(name)) {
                return null;
            }
            String binaryName = name.replace('/', '.');
            handed.add(binaryName);
            try {
                byte[] result = mixin.transformClassBytes(binaryName, binaryName, bytes);
                if (result == bytes) {
                    return null;
                }
                defineGenerated(mixin, loader, domain, result);
                return result;
            } catch (Throwable error) {
                // The JVM ignores an exception thrown here and would load the class unchanged, so
                // the failure is reported and the class is replaced by one that cannot be used.
                Throwable cause = error;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binaryName + ": " + cause);
                System.err.println("[luminamod] Mixin failed on " + binaryName + ", the class is unusable:");
                error.printStackTrace();
                return unusable(name, cause);
            }
        }
    }

    /**
     * Mixin copies a mixin's nested classes (a record, say) into new classes named after the target
     * ("Target$Record$hash"), which exist on no class path: a class loader that cannot find a class asks
     * Mixin to generate it. The JVM's own loader cannot be asked, so each such class a transformed class
     * refers to is generated and defined here, beside it, before that class is defined.
     */
    private static void defineGenerated(IMixinTransformer mixin, ClassLoader loader, ProtectionDomain domain, byte[] bytes)
            throws ReflectiveOperationException {
        ClassReader reader = new ClassReader(bytes);
        char[] buffer = new char[reader.getMaxStringLength()];
        for (int item = 1; item < reader.getItemCount(); item++) {
            int offset = reader.getItem(item);
            if (offset == 0 || reader.readByte(offset - 1) != 7) { // 7: CONSTANT_Class
                continue;
            }
            String name = reader.readUTF8(offset, buffer);
            if (!isHanded(name) || loader.getResource(name + ".class") != null || generated.contains(name)) {
                continue;
            }
            byte[] generatedBytes = mixin.generateClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'));
            if (generatedBytes != null && generated.add(name)) {
                defineClass.invoke(loader, name.replace('/', '.'), generatedBytes, 0, generatedBytes.length, domain);
            }
        }
    }

    /** A class of the same name whose initialisation throws, so that any use of it fails loudly. */
    private static byte[] unusable(String internalName, Throwable error) {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V21, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, internalName, null, "java/lang/Object", null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
        init.visitCode();
        init.visitTypeInsn(Opcodes.NEW, "java/lang/LinkageError");
        init.visitInsn(Opcodes.DUP);
        init.visitLdcInsn("Mixin could not transform " + internalName.replace('/', '.') + ": " + error);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/LinkageError", "<init>", "(Ljava/lang/String;)V", false);
        init.visitInsn(Opcodes.ATHROW);
        init.visitMaxs(0, 0);
        init.visitEnd();
        writer.visitEnd();
        return writer.toByteArray();
    }
}
