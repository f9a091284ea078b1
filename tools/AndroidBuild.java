import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin at generate-sources:
 * 1. copies the sources that are in the build (src/main/java and stubs/src/main/java, less the files named
 *    in excluded-sources.txt, unless ALL_SOURCES is set, to see every error) to target/build-src, which both
 *    compilers read (and src/test/java to target/build-test-src, under the same list);
 * 2. unpacks each AAR that Maven resolved (target/aars.txt): classes.jar and libs/*.jar into target/classes,
 *    res/ into target/aapt/aars, rewriting the aapt2-era syntax that Debian's aapt (v1) rejects;
 * 3. links src/main/res and the AARs' res with aapt against framework-res.apk and a stub package holding the
 *    framework resources newer than API 29 (with their real ids from android-all), giving R for the app,
 *    R for each library package, and the resource apk that Robolectric reads.
 * Arguments: project dir, target dir, classes dir. android-all must be on the class path.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.torletor.yedegar";
    static Path base, target, classes, aapt;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        classes = Paths.get(args[2]);
        aapt = target.resolve("aapt");
        Files.createDirectories(classes);
        copySources(List.of("src/main/java", "stubs/src/main/java"), "build-src");
        copySources(List.of("src/test/java"), "build-test-src");
        List<Aar> aars = unpackAars();
        link(aars);
    }

    // ---- 1. sources ----

    static void copySources(List<String> roots, String outName) throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("excluded-sources.txt");
        if (Files.exists(list) && System.getenv("ALL_SOURCES") == null) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        Path out = target.resolve(outName);
        Set<Path> wanted = new HashSet<>();
        int in = 0;
        for (String root : roots) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = base.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(dir.relativize(f).toString());
                wanted.add(dest);
                in++;
                FileTime t = Files.getLastModifiedTime(f);
                if (Files.exists(dest) && Files.size(dest) == Files.size(f) && Files.getLastModifiedTime(dest).equals(t)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                Files.setLastModifiedTime(dest, t);
            }
        }
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(p)) Files.delete(p);
                }
            }
        }
        System.out.println("[android-build] " + outName + ": " + in + " files in the build");
    }

    // ---- 2. AARs ----

    static class Aar {
        String name, pkg;
        Path dir;
        boolean hasRes() { return Files.isDirectory(dir.resolve("res")); }
    }

    static List<Aar> unpackAars() throws Exception {
        List<Aar> out = new ArrayList<>();
        Path listFile = target.resolve("aars.txt");
        if (!Files.exists(listFile)) return out;
        String text = Files.readString(listFile).trim();
        if (text.isEmpty()) return out;
        for (String p : text.split(Pattern.quote(File.pathSeparator))) {
            Path file = Paths.get(p.trim());
            Aar aar = new Aar();
            aar.name = file.getFileName().toString().replaceAll("\\.aar$", "");
            aar.dir = aapt.resolve("aars").resolve(aar.name);
            Path done = aar.dir.resolve(".done");
            if (!Files.exists(done)) unpack(file, aar.dir);
            String manifest = Files.readString(aar.dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            aar.pkg = m.find() ? m.group(1) : null;
            out.add(aar);
        }
        out.sort(Comparator.comparing(a -> a.name));
        return out;
    }

    static void unpack(Path file, Path dir) throws IOException {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(file.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipClasses(in); }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = dir.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
        Files.writeString(dir.resolve(".done"), file.toString());
    }

    static void unzipClasses(InputStream jar) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites aapt2-era resource syntax into what aapt v1 reads. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = macro.matcher(s).replaceAll("");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                m.appendTail(sb);
                s = sb.toString();
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // ---- 3. aapt ----

    static void link(List<Aar> aars) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        if (!Files.exists(manifest)) return;
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Aar a : aars) if (a.hasRes()) resDirs.add(a.dir.resolve("res"));

        String stamp = inputsStamp(manifest, resDirs);
        Path stampFile = aapt.resolve("inputs.sha");
        Path gen = target.resolve("generated-sources/aapt");
        Path apk = aapt.resolve("resources.ap_");
        if (Files.exists(apk) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            System.out.println("[android-build] resources up to date");
            return;
        }
        Path stub = buildFrameworkStub(resDirs);
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = aapt.resolve("symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-I", stub.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        run(cmd, true);

        // R of each library package: its own R.txt's names with the linked ids, as the Android plugin does
        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) linked.put(p[1] + " " + p[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar a : aars) {
            Path rtxt = a.dir.resolve("R.txt");
            if (a.pkg == null || a.pkg.equals(APP_PACKAGE) || !Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) byPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>()).add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String line = linked.get(key);
                if (line == null) continue; // a name of an older version of a dependency, which the closure doesn't have
                String[] p = line.split(" ", 4);
                String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : p[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
        }
        Files.writeString(stampFile, stamp);
        System.out.println("[android-build] linked " + resDirs.size() + " res folders; R for " + (byPackage.size() + 1) + " packages");
    }

    /** Framework resources that the res folders use and that framework-res.apk (API 29) lacks, at their real ids. */
    static Path buildFrameworkStub(List<Path> resDirs) throws Exception {
        Path dir = aapt.resolve("android-stub");
        Path known = aapt.resolve("framework-public.txt");
        if (!Files.exists(known)) {
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)");
            for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK), false).split("\n")) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) names.add(m.group(1) + "/" + m.group(2));
            }
            Files.createDirectories(aapt);
            Files.write(known, names);
        }
        Set<String> framework = new HashSet<>(Files.readAllLines(known));
        Set<String> used = new TreeSet<>();
        Pattern[] refs = {
            Pattern.compile("@\\*?android:([a-z]+)/([A-Za-z0-9_.]+)"),
            Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)()"),
            Pattern.compile("android:([A-Za-z0-9_]+)\\s*=()"),
            Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"()"),
        };
        for (Path r : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                String s = Files.readString(f);
                for (int i = 0; i < refs.length; i++) {
                    Matcher m = refs[i].matcher(s);
                    while (m.find()) used.add(i == 0 ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(1));
                }
            }
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder();
        int count = 0;
        for (String u : used) {
            if (framework.contains(u)) continue;
            String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
            Integer id = frameworkId(type, name);
            if (id == null) continue;
            String decl;
            switch (type) {
                case "attr": decl = "<attr name=\"" + name + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction|enum|flags\"/>"; break;
                case "color": decl = "<color name=\"" + name + "\">#00000000</color>"; break;
                case "dimen": decl = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                case "string": decl = "<string name=\"" + name + "\"></string>"; break;
                case "integer": decl = "<integer name=\"" + name + "\">0</integer>"; break;
                case "bool": decl = "<bool name=\"" + name + "\">false</bool>"; break;
                case "style": decl = "<style name=\"" + name + "\" parent=\"\"/>"; break;
                case "drawable": decl = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
                default: continue;
            }
            values.append("  ").append(decl).append('\n');
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            count++;
        }
        values.append(pub).append("</resources>\n");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/stub.xml"), values);
        Path apk = dir.resolve("android-stub.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        System.out.println("[android-build] framework stub: " + count + " resources newer than API 29");
        return apk;
    }

    static Integer frameworkId(String type, String name) {
        try {
            Class<?> c = Class.forName("android.R$" + type);
            Field f = c.getField(name.replace('.', '_'));
            return f.getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    static String inputsStamp(Path manifest, List<Path> resDirs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> all = new ArrayList<>(List.of(manifest, base.resolve("tools/AndroidBuild.java")));
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
        }
        for (Path p : all) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Long.toString(Files.size(p)).getBytes());
            md.update(Long.toString(Files.getLastModifiedTime(p).toMillis()).getBytes());
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /** Runs a command; aapt's warnings about the two 0x01 packages (framework and stub) are left out. */
    static String run(List<String> cmd, boolean show) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (show || rc != 0) {
            for (String line : out.split("\n")) {
                if (line.isBlank() || line.contains("entry count inconsistent") || line.contains("beyond type entryCount")
                        || line.contains("has no default translation") || line.contains("is larger than entry count")
                        || line.contains("Package not found for resource #01")) continue;
                System.out.println("[aapt] " + line);
            }
        }
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
