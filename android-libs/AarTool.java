/*
 * Unpacks Android library archives for a build that has only a JDK and aapt, then gives each
 * library an R class that holds the app's final resource ids. main reads a list of .aar paths and
 * copies each archive's class jars into target/classes. It also copies each res tree into
 * target/aar-res, passing XML through rewrite, and notes each library's package and R.txt. One
 * aapt run then links the app's res with every library res directory, writing the app's R.java,
 * resources.ap_ and a merged R.txt. writeLibraryR turns each library's own symbol list into an
 * R.java with the merged values, and main ends by writing test_config.properties onto the class
 * path.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper (JDK only): takes the served AARs that Maven resolved, puts their classes on the
 * class path, links the app's resources with theirs through Debian's aapt and writes the R classes
 * and Robolectric's test_config.properties.
 * Arguments: aar-list-file app-manifest app-res-dir target-dir framework-res.apk
 */
public class AarTool {
    /**
     * The order matters: archives must be unpacked before aapt so their res directories can go on
     * its command line, and library R classes can only be written after aapt has produced
     * target/R.txt. Any failure throws and stops the run.
     */
    public static void main(String[] args) throws Exception {
        String list = Files.readString(Path.of(args[0])).trim();
        // These paths are made absolute because they go to aapt and into test_config.properties,
        // where a relative path would depend on the reader's working directory.
        Path manifest = Path.of(args[1]).toAbsolutePath().normalize(), appRes = Path.of(args[2]).toAbsolutePath().normalize();
        Path target = Path.of(args[3]).toAbsolutePath(), framework = Path.of(args[4]);
        Path classes = target.resolve("classes"), resRoot = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        // Old unpacked resources and generated sources are removed, so a library no longer listed
        // leaves no res directory or R.java behind; classes is not cleared, so class files already
        // there stay.
        deleteTree(resRoot);
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        List<String> resDirs = new ArrayList<>();
        Map<String, List<String>> libSymbols = new TreeMap<>();
        // Entries are split on the platform path separator, e.g. "a.aar:b.aar" on Linux gives two
        // archives; a blank list or anything not ending in .aar, such as a plain jar, yields no
        // archive.
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            // The file name without .aar names the resource directory, so two archives with one
            // file name unpack into the same directory.
            String name = Path.of(aar).getFileName().toString().replace(".aar", "");
            Path res = resRoot.resolve(name);
            String pkg = null;
            List<String> rTxt = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // The main classes.jar and bundled jars under libs/ all land in the one
                    // classes directory; a class present twice keeps the copy written last.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        // Stripping the four-character res/ prefix puts res/values/strings.xml at
                        // <name>/values/strings.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML entries are decoded and rewritten; images and other binary
                        // files are copied byte for byte.
                        if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The first package attribute is taken with a regex instead of an XML
                        // parser; without one pkg stays null and the library gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = Arrays.asList(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"));
                    }
                }
            }
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            // Archives that share a package pool their R.txt lines, and writeLibraryR drops
            // repeated symbols; the TreeMap writes packages in sorted order.
            if (pkg != null && rTxt != null) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rTxt);
        }
        // The app's res is the first -S, so aapt prefers it over library directories;
        // --auto-add-overlay lets later directories add resources the app does not declare, and -m
        // creates package directories under -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-S", appRes.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols makes aapt write R.txt into target, which the loop below reads.
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        // inheritIO shows aapt's own output and errors on this console, so the exception below
        // carries only a short message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> merged = new HashMap<>();
        // A line reads "<java type> <resource type> <name> <value>", e.g. "int string app_name
        // 0x7f0b0001" gives key "string app_name" and value "0x7f0b0001"; the limit of 4 keeps a
        // styleable array such as "{ 0x7f010001, 0x7f010002 }" in one field.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[3]);
        }
        // A manifest without a package attribute gives "", which never equals a library package
        // because the regex needs at least one character.
        String appPkg = packageOf(Files.readString(manifest));
        // A library sharing the app's package is skipped because aapt has already written that
        // R.java into gen.
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            if (!e.getKey().equals(appPkg)) writeLibraryR(gen, e.getKey(), e.getValue(), merged);
        }
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + appPkg + "\n");
    }

    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }

    /** aapt v1 reads none of these newer forms: rewrite them in the unpacked copy. */
    static String rewrite(String entry, String xml) {
        // In values files a short <id name="x"/> becomes <item type="id" name="x"/>, and an attr
        // that redeclares an android: attribute loses its format; the pattern matches only when
        // format comes before name.
        if (entry.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        }
        // Every "@id/x" in a layout becomes "@+id/x", so aapt creates the id even if no values
        // file declares it.
        if (entry.startsWith("res/layout")) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }

    /**
     * Writes one R.java for a library package with only the symbols its own R.txt lists, each
     * taking its value from the merged table, grouped into one nested class per resource type and
     * sorted by type name.
     */
    static void writeLibraryR(Path gen, String pkg, List<String> symbols, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : symbols) {
            String[] f = line.trim().split(" ", 4);
            // Lines are trimmed first; a line needs four fields, and only the first occurrence of
            // a type and name pair is written.
            if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
            String value = merged.get(f[1] + " " + f[2]);
            if (value == null) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.append("}\n"));
    }

    /**
     * Extracts every file of a jar stream into dir under its entry path, skipping jar manifests; a
     * later entry with the same path overwrites an earlier one.
     */
    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // readAllBytes on a ZipInputStream stops at the end of the current entry, so each file
            // gets only its own bytes.
            Files.write(out, jar.readAllBytes());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse order puts each child before its parent, e.g. a/b before a, so every
            // directory is empty when it is deleted.
            for (Path p : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
