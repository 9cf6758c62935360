// Stand-in for the Mixin library's Mixins (not on Maven Central): applies a config's mixins with ASM to classes as they load.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    // target's internal name -> class files of the mixins applied to it
    private static final Map<String, List<byte[]>> MIXINS = new ConcurrentHashMap<>();
    private static final Set<String> CONFIGS = new HashSet<>();
    private static Instrumentation instrumentation;

    public static synchronized void addConfiguration(String configFile) {
        if (!CONFIGS.add(configFile)) {
            return;
        }
        if (instrumentation == null) {
            instrumentation = ByteBuddyAgent.install();
            instrumentation.addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] classfile) {
                    List<byte[]> mixins = MIXINS.get(name);
                    try {
                        return mixins == null ? null : apply(classfile, mixins);
                    } catch (RuntimeException e) {
                        e.printStackTrace(); // the JVM would drop it silently and load the class unmixed
                        throw e;
                    }
                }
            });
        }
        JsonObject config = JsonParser.parseString(new String(read(configFile), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, List<byte[]>> added = new HashMap<>();
        // Both lists are applied whatever the side, whereas the Mixin library applies the "client"
        // list only on the client.
        for (String list : new String[] {"mixins", "client"}) {
            for (JsonElement mixin : config.has(list) ? config.getAsJsonArray(list) : List.<JsonElement>of()) {
                byte[] classfile = read((config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/') + ".class");
                ClassNode node = new ClassNode();
                new ClassReader(classfile).accept(node, ClassReader.SKIP_CODE);
                for (Object target : (List<?>) value(find(node.invisibleAnnotations, Mixin.class), "value")) {
                    added.computeIfAbsent(((Type) target).getInternalName(), k -> new ArrayList<>()).add(classfile);
                }
            }
        }
        for (Class<?> loaded : instrumentation.getAllLoadedClasses()) {
            if (added.containsKey(loaded.getName().replace('.', '/'))) {
                // (the verifier loads a class already where a caller passes it as its supertype)
                throw new IllegalStateException(loaded + " was loaded before Mixins.addConfiguration(\"" + configFile + "\")");
            }
        }
        added.forEach((target, mixins) -> MIXINS.computeIfAbsent(target, k -> new ArrayList<>()).addAll(mixins));
    }

    private static byte[] read(String resource) {
        try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalArgumentException("no resource " + resource);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] apply(byte[] classfile, List<byte[]> mixins) {
        ClassNode target = new ClassNode();
        new ClassReader(classfile).accept(target, 0);
        for (byte[] bytes : mixins) {
            ClassReader reader = new ClassReader(bytes);
            ClassNode mixin = new ClassNode();
            // the mixin's references to itself become references to the target
            reader.accept(new ClassRemapper(mixin, new SimpleRemapper(reader.getClassName(), target.name)), 0);
            for (String itf : mixin.interfaces) {
                if (!target.interfaces.contains(itf)) {
                    target.interfaces.add(itf);
                }
            }
            for (MethodNode method : mixin.methods) {
                if (method.name.startsWith("<") || (method.access & Opcodes.ACC_ABSTRACT) != 0 || find(method.invisibleAnnotations, Shadow.class) != null) {
                    continue;
                }
                AnnotationNode inject = find(method.invisibleAnnotations, Inject.class);
                if (inject != null) {
                    List<?> names = (List<?>) value(inject, "method");
                    for (MethodNode into : target.methods) {
                        if (names.contains(into.name) || names.contains(into.name + into.desc)) {
                            for (Object at : (List<?>) value(inject, "at")) {
                                inject(target.name, into, method, (String) value((AnnotationNode) at, "value"));
                            }
                        }
                    }
                }
                target.methods.removeIf(m -> m.name.equals(method.name) && m.desc.equals(method.desc));
                target.methods.add(method);
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        return writer.toByteArray();
    }

    // calls handler(args of into..., new CallbackInfo()) at HEAD, before every return (RETURN) or before the last one (TAIL)
    private static void inject(String owner, MethodNode into, MethodNode handler, String at) {
        List<AbstractInsnNode> points = new ArrayList<>();
        for (AbstractInsnNode insn : into.instructions) {
            if (insn.getOpcode() >= Opcodes.IRETURN && insn.getOpcode() <= Opcodes.RETURN) {
                points.add(insn);
            }
        }
        if (at.equals("HEAD")) {
            points = List.of(into.instructions.getFirst());
        } else if (at.equals("TAIL")) {
            points = points.subList(points.size() - 1, points.size());
        } else if (!at.equals("RETURN")) {
            // Only HEAD, RETURN and TAIL are accepted, while the Mixin library also supports other
            // injection points such as INVOKE.
            throw new IllegalArgumentException("@At(\"" + at + "\") is not supported");
        }
        boolean isStatic = (handler.access & Opcodes.ACC_STATIC) != 0;
        Type[] args = Type.getArgumentTypes(handler.desc);
        String callback = Type.getInternalName(CallbackInfo.class);
        for (AbstractInsnNode point : points) {
            InsnList call = new InsnList();
            int local = isStatic ? 0 : 1;
            if (!isStatic) {
                call.add(new VarInsnNode(Opcodes.ALOAD, 0));
            }
            for (int i = 0; i < args.length - 1; local += args[i++].getSize()) {
                call.add(new VarInsnNode(args[i].getOpcode(Opcodes.ILOAD), local));
            }
            // The handler always gets a new plain CallbackInfo with no cancel support, unlike the
            // library's, where cancellable injections can end the method early.
            call.add(new TypeInsnNode(Opcodes.NEW, callback));
            call.add(new InsnNode(Opcodes.DUP));
            call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, callback, "<init>", "()V"));
            call.add(new MethodInsnNode(isStatic ? Opcodes.INVOKESTATIC : Opcodes.INVOKESPECIAL, owner, handler.name, handler.desc));
            into.instructions.insertBefore(point, call);
        }
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, Class<?> type) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (annotation.desc.equals(Type.getDescriptor(type))) {
                return annotation;
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }
}
