/*
 * Builds an Android app from a Maven project. In main mode it unpacks library archives listed in a
 * Maven-resolved classpath file and patches their resource XML. It then packages resources with
 * aapt to get R sources and a resource archive, and compiles Kotlin, then Java, into
 * target/classes. Test mode compiles test sources against those classes. The static base and
 * target paths are set in main, and every other method resolves files against them, so main must
 * run first. Two freshness checks, the aapt run against resources.ap_ and the compile against
 * main.stamp, skip work whose inputs are older than its outputs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as `java build/Build.java MODE BASEDIR EXCLUDES`.
 * main: unpacks the AARs that Maven resolved (target/cp-main.txt), runs Debian's aapt over the app's and
 * the libraries' resources (R classes, resources.ap_ for Robolectric), compiles Kotlin (K2JVMCompiler from
 * target/kotlinc) and then Java into target/classes, and writes Robolectric's test_config.properties.
 * test: compiles src/test/java into target/test-classes the same way.
 * EXCLUDES: source paths (under the app package, or from src/main/java) that stay out of the build.
 */
public class Build {
    static final String PKG = "com.rallaria.jiakaojiaxiaobaodian";
    /**
     * Platform resource archive passed to aapt with -I, so references to android: resources
     * resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the mode and args[1] the project folder; any mode other than "main" builds
        // tests.
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        Set<String> excludes = new HashSet<>();
        // Excludes come as one whitespace-separated argument; a blank or missing third argument
        // leaves the set empty.
        if (args.length > 2) for (String e : args[2].trim().split("\\s+")) if (!e.isEmpty()) excludes.add(e);
        if (args[0].equals("main")) buildMain(excludes); else buildTest();
    }

    static List<Path> readCp(String name) throws IOException {
        // The file holds one classpath string; trimming drops a trailing newline and empty pieces
        // are filtered out, so an empty file gives an empty list.
        String cp = new String(Files.readAllBytes(target.resolve(name)), StandardCharsets.UTF_8).trim();
        return Arrays.stream(cp.split(File.pathSeparator)).filter(s -> !s.isEmpty()).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks an AAR once into target/aar/NAME; returns that folder. */
    static Path unpack(Path aar) throws IOException {
        // For example lib-1.2.aar unpacks into target/aar/lib-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // The marker is written last, after the resource rewrite, so an interrupted unpack is
        // redone in full on the next run.
        if (Files.exists(dir.resolve(".done"))) return dir;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the folder are skipped; directory entries
                // need nothing, since parents are created for each file.
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, because the stream ends at that entry's end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) rewriteRes(res);
        // Makes sure the folder exists even for an archive with no entries, so the marker can
        // still be written.
        Files.createDirectories(dir);
        Files.write(dir.resolve(".done"), new byte[0]);
        return dir;
    }

    /** The three rewrites aapt 1 needs in library resources. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), o = t;
            // The parent folder name selects the rewrite; for example values-v21 counts as a
            // values folder.
            String dirName = f.getParent().getFileName().toString();
            if (dirName.startsWith("values")) {
                t = t.replaceAll("<id name=", "<item type=\"id\" name=");
                t = t.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            } else {
                // Outside values folders, id references become declarations, so an id used before
                // any file declares it still gets created.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Only changed files are written, so the rest keep their modification times.
            if (!t.equals(o)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String manifestPackage(Path dir) throws IOException {
        Path m = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) return null;
        // Takes the first package attribute in the file; the result is null when there is no
        // manifest or no match.
        Matcher mt = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
        return mt.find() ? mt.group(1) : null;
    }

    /** Classes jars of the AARs in a classpath, plain jars kept as they are. */
    static List<Path> jars(List<Path> cp, List<Path> aarDirs) throws IOException {
        List<Path> out = new ArrayList<>();
        for (Path p : cp) {
            if (p.toString().endsWith(".aar")) {
                Path dir = unpack(p);
                // aarDirs collects unpacked folders for the resource step; callers pass null when
                // they want only jars.
                if (aarDirs != null) aarDirs.add(dir);
                if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
                Path libs = dir.resolve("libs");
                // Jars under libs are added in directory listing order, after the classes jar.
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).forEach(out::add); }
            } else out.add(p);
        }
        return out;
    }

    static List<Path> sources(Path root, String ext) throws IOException {
        // An empty ext matches every path, folders and the root included; the result is sorted for
        // a stable order.
        if (!Files.isDirectory(root)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) { return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
    }

    static long newest(List<Path> paths) throws IOException {
        // Walks each path and counts folders as well as files; missing paths are skipped, and
        // finding nothing gives 0.
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Output goes straight to this console; a nonzero exit throws, naming at most the first
        // three words of the command.
        if (p.waitFor() != 0) throw new RuntimeException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 3))));
    }

    static void buildMain(Set<String> excludes) throws Exception {
        List<Path> aarDirs = new ArrayList<>();
        List<Path> cp = jars(readCp("cp-main.txt"), aarDirs);
        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets"), manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        // aapt reruns when resources.ap_ is missing or when any file under res or assets, the
        // manifest or pom.xml is newer than it.
        if (!Files.exists(apk) || newest(Arrays.asList(res, assets, manifest, base.resolve("pom.xml"))) > Files.getLastModifiedTime(apk).toMillis()) {
            // Clearing the R output first drops classes of packages that are no longer present.
            deleteTree(gen);
            Files.createDirectories(gen);
            List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--min-sdk-version", "21", "--target-sdk-version", "34", "-M", manifest.toString(), "-I", FRAMEWORK,
                    "-J", gen.toString(), "-F", apk.toString()));
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
            // A sorted set, so each library package is named once and the option's value stays
            // stable between runs.
            Set<String> pkgs = new TreeSet<>();
            for (Path dir : aarDirs) {
                Path r = dir.resolve("res");
                String pkg = manifestPackage(dir);
                // A library counts only if it has a res folder, a manifest package, and at least
                // one XML or PNG file under res.
                if (!Files.isDirectory(r) || pkg == null || sources(r, ".xml").isEmpty() && sources(r, ".png").isEmpty()) continue;
                cmd.add("-S"); cmd.add(r.toString());
                // The manifest's package already gets its R class, so it is not repeated among the
                // extra packages.
                if (!pkg.equals(PKG)) pkgs.add(pkg);
            }
            cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs));
            run(cmd);
            for (Path f : sources(gen, ".java")) {
                String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                // Removes block comments, then blank lines, from the generated R sources.
                t = t.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
                Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
        List<Path> all = new ArrayList<>(sources(base.resolve("src/main/java"), ""));
        all.addAll(sources(base.resolve("stubs"), ""));
        // An exclude e removes any path ending in /e, with backslashes read as slashes; for
        // example ui/Foo.kt removes .../ui/Foo.kt. Folders and non-source files also drop out
        // here.
        all.removeIf(p -> excludes.stream().anyMatch(e -> p.toString().replace('\\', '/').endsWith("/" + e)) || !(p.toString().endsWith(".kt") || p.toString().endsWith(".java")));
        List<Path> java = all.stream().filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        // Generated R sources join the Java list but not the stamp key below, which lists only the
        // hand-written sources.
        java.addAll(sources(gen, ".java"));
        List<Path> kt = all.stream().filter(p -> p.toString().endsWith(".kt")).collect(Collectors.toList());

        Path out = target.resolve("classes");
        Path stamp = target.resolve("main.stamp");
        // The key is the source list itself, so adding, removing or excluding a file forces a
        // rebuild.
        String key = String.join("\n", all.stream().map(Path::toString).collect(Collectors.toList()));
        // Counts as up to date only with the same list, every source older than the stamp, and
        // resources.ap_ older than it as well.
        if (Files.exists(stamp) && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(key)
                && newest(all) < Files.getLastModifiedTime(stamp).toMillis()
                && Files.getLastModifiedTime(apk).toMillis() < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("[build] main classes up to date");
        } else {
            // The stamp is removed first and written again only after the compile succeeds, so a
            // failed build is retried next time; clearing classes removes outputs of deleted
            // sources.
            Files.deleteIfExists(stamp);
            deleteTree(out);
            compile(kt, java, cp, out, target.resolve("kotlin-classes"), res);
            Files.write(stamp, key.getBytes(StandardCharsets.UTF_8));
        }
        // Data files of the stand-ins (stubs/, beside their classes) go on the classpath with them.
        Path stubs = base.resolve("stubs");
        // Copied on every run and after the compile step, since that step may have cleared
        // target/classes.
        for (Path f : sources(stubs, "")) {
            if (Files.isDirectory(f) || f.toString().endsWith(".java") || f.toString().endsWith(".kt")) continue;
            Path o = out.resolve(stubs.relativize(f).toString());
            Files.createDirectories(o.getParent());
            Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        }
        // Every AAR's classes (test ones too) in one folder that surefire adds to the classpath.
        Path merged = target.resolve("aar-classes"), done = merged.resolve(".done");
        byte[] cpTest = Files.readAllBytes(target.resolve("cp-test.txt"));
        // The marker holds the exact bytes of cp-test.txt, so any change to the test classpath
        // rebuilds the folder.
        if (!Files.exists(done) || !Arrays.equals(Files.readAllBytes(done), cpTest)) {
            deleteTree(merged);
            // Only jars unpacked from AARs are merged, and plain jars stay on the classpath as
            // they are; when two jars hold the same entry, the first in classpath order wins.
            for (Path j : jars(readCp("cp-test.txt"), null)) if (j.startsWith(target.resolve("aar"))) unzip(j, merged);
            Files.write(done, cpTest);
        }
        Path cfg = out.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Rewritten each run for the same reason as the stub files: the compile may have cleared
        // target/classes.
        Files.write(cfg, ("android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + PKG + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static void buildTest() throws Exception {
        List<Path> cp = new ArrayList<>();
        // Main classes lead the test classpath; there is no stamp here, so tests recompile on
        // every run.
        cp.add(target.resolve("classes"));
        cp.addAll(jars(readCp("cp-test.txt"), null));
        List<Path> src = sources(base.resolve("src/test/java"), "");
        List<Path> kt = src.stream().filter(p -> p.toString().endsWith(".kt")).collect(Collectors.toList());
        List<Path> java = src.stream().filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        Path out = target.resolve("test-classes");
        // A null res marks test mode inside compile.
        compile(kt, java, cp, out, target.resolve("test-kotlin-classes"), null);
    }

    static void compile(List<Path> kt, List<Path> java, List<Path> cp, Path out, Path ktOut, Path res) throws Exception {
        Files.createDirectories(out);
        List<Path> javaCp = new ArrayList<>(cp);
        if (!kt.isEmpty()) {
            // Old Kotlin output is cleared so classes of deleted sources reach neither the Java
            // classpath nor the output folder.
            deleteTree(ktOut);
            Path kotlinc = target.resolve("kotlinc");
            List<Path> kcp;
            // Every entry of target/kotlinc, sorted, forms the compiler's own classpath.
            try (Stream<Path> s = Files.list(kotlinc)) { kcp = s.sorted().collect(Collectors.toList()); }
            // Both plugin jars must be present, because find throws when no name matches.
            String ext = find(kcp, "kotlin-android-extensions-"), parcelize = find(kcp, "kotlin-parcelize-compiler-");
            // kotlinc 1.7 can't read the Kotlin 2 module files of these two test jars.
            List<Path> ktCp = cp.stream().filter(p -> !p.toString().contains("test-parameter-injector")
                    && !p.toString().contains("monitor-")).collect(Collectors.toList());
            List<String> a = new ArrayList<>(Arrays.asList("-d", ktOut.toString(), "-classpath", join(ktCp),
                    "-no-stdlib", "-no-reflect", "-jvm-target", "1.8", "-module-name", res == null ? "test" : "app",
                    "-Xskip-metadata-version-check", "-Xnullability-annotations=@android.annotation:ignore",
                    "-Xplugin=" + ext, "-Xplugin=" + parcelize, "-nowarn"));
            // In test mode, test code may use internal declarations of the main classes.
            if (res == null) a.add("-Xfriend-paths=" + target.resolve("classes"));
            else {
                a.addAll(Arrays.asList("-P", "plugin:org.jetbrains.kotlin.android:package=" + PKG,
                        "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + res,
                        "-P", "plugin:org.jetbrains.kotlin.android:features=views"));
            }
            for (Path p : kt) a.add(p.toString());
            // Java sources are given to kotlinc too, so Kotlin code can refer to them; javac
            // compiles them below.
            for (Path p : java) a.add(p.toString());
            Path argfile = target.resolve("kotlinc-" + (res == null ? "test" : "main") + ".args");
            // Arguments go through a quoted argfile, which keeps long source lists off the command
            // line.
            Files.write(argfile, a.stream().map(Build::quote).collect(Collectors.toList()), StandardCharsets.UTF_8);
            // Runs the compiler in a separate JVM of the running Java installation, with a 2 GB
            // heap and 4 MB thread stacks.
            run(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx2g", "-Xss4m",
                    "-cp", join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile));
            // Kotlin output goes first on the Java classpath so Java sources can use Kotlin
            // classes.
            javaCp.add(0, ktOut);
        }
        if (!java.isEmpty()) {
            JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
            // Annotation processing is off, and --release 11 compiles against the Java 11 API.
            List<String> opts = new ArrayList<>(Arrays.asList("-d", out.toString(), "-classpath", join(javaCp),
                    "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xlint:none", "--release", "11", "-Xmaxerrs", "500"));
            Path argfile = target.resolve("javac-" + (res == null ? "test" : "main") + ".args");
            List<String> lines = new ArrayList<>(opts);
            for (Path p : java) lines.add(p.toString());
            Files.write(argfile, lines.stream().map(Build::quote).collect(Collectors.toList()), StandardCharsets.UTF_8);
            // Compiles inside this JVM; a nonzero result stops the build.
            if (jc.run(null, null, null, "@" + argfile) != 0) throw new RuntimeException("javac failed");
        }
        // Kotlin classes are copied in last and replace any file with the same name, so the output
        // folder holds both compilers' output.
        if (!kt.isEmpty()) copyTree(ktOut, out);
    }

    static String find(List<Path> ps, String prefix) {
        // Takes the first match in sorted order; with two versions of a plugin, the lexically
        // lower name wins, and no match throws NoSuchElementException.
        return ps.stream().filter(p -> p.getFileName().toString().startsWith(prefix)).findFirst().orElseThrow().toString();
    }

    static String join(List<Path> ps) {
        return ps.stream().map(Path::toString).collect(Collectors.joining(File.pathSeparator));
    }

    static String quote(String s) {
        // Wraps the value in double quotes and escapes backslashes and quotes; for example C:\a is
        // written as "C:\\a".
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void unzip(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path o = dir.resolve(e.getName()).normalize();
                // Existing files are kept, so the first jar to supply an entry wins; paths that
                // leave the folder are skipped.
                if (!o.startsWith(dir) || e.isDirectory() || Files.exists(o)) continue;
                Files.createDirectories(o.getParent());
                Files.copy(in, o);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.exists(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // The walk visits a folder before its contents, so each folder exists before files are
            // copied into it.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path o = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o);
                else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse sorting lists each child before its parent, so every folder is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
