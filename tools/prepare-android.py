#!/usr/bin/env python3
"""Android half of the Maven build (run by exec-maven-plugin in generate-sources).

1. Installs Debian's aapt and android-framework-res when they are missing.
2. Unpacks every AAR that maven-dependency-plugin copied to target/aar: its classes.jar and
   libs/*.jar go into target/classes (so javac, kotlinc and the tests see them), its res/ is staged.
3. Links the app's resources with every library's in one aapt run: R.java for the app and for each
   library package (same ids), and target/resources.ap_ for Robolectric.

Usage: prepare-android.py <basedir> <android-all jar>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def aapt(cmd):
    """Runs aapt; its warnings about framework attributes past Debian's API 29 table are noise."""
    linked = subprocess.run(["aapt"] + cmd, capture_output=True, text=True)
    sys.stderr.write("".join(l for l in linked.stderr.splitlines(True) if "ResourceType W" not in l))
    if linked.returncode != 0:
        sys.exit(linked.returncode)


def ensure_aapt():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    sudo = [] if os.geteuid() == 0 else ["sudo"]
    install = sudo + ["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"]
    if subprocess.run(install).returncode != 0:
        run(sudo + ["apt-get", "update", "-q"])
        run(install)


def unpack_aars(target):
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar-x", name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    z.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = z.extract(entry, out)
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith("module-info.class") or e.startswith("META-INF/versions/"):
                                continue
                            j.extract(e, classes)
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libs.append((name, package, os.path.join(out, "res"), rtxt))
    return libs


def stage_res(src, dst):
    """Copies a res folder, working around what Debian's aapt 1 does not understand."""
    shutil.rmtree(dst, ignore_errors=True)
    if not os.path.isdir(src):
        os.makedirs(dst)
        return
    for folder in os.listdir(src):
        # aapt 1 has no res/navigation: graphs become xml resources.
        out_folder = re.sub(r"^navigation", "xml", folder)
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            d = os.path.join(dst, out_folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            t = open(s, encoding="utf-8").read()
            t = t.replace("@navigation/", "@xml/")
            t = t.replace('"@id/', '"@+id/')
            t = re.sub(r"<id\s+name=", '<item type="id" name=', t)
            t = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
            open(d, "w", encoding="utf-8").write(t)


def framework_extras(target, android_all, missing):
    """Builds a tiny "android" package holding the framework attributes that Debian's API 29
    framework-res lacks, under their real ids (read from android-all), for aapt's second -I."""
    out = os.path.join(target, "framework-extras")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "res", "values"))
    javap = subprocess.run(["javap", "-constants", "-classpath", android_all, "android.R$attr"],
                           check=True, capture_output=True, text=True).stdout
    publics = []
    for name in missing:
        ident = re.search(r"\b%s = (-?\d+);" % name, javap).group(1)
        publics.append('<attr name="%s" format="float"/><public type="attr" name="%s" id="0x%08x"/>'
                       % (name, name, int(ident) & 0xffffffff))
    open(os.path.join(out, "res", "values", "public.xml"), "w").write(
        "<resources>%s</resources>\n" % "".join(publics))
    open(os.path.join(out, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(out, "extras.apk")
    aapt(["package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
          "-S", os.path.join(out, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def trim(rjava, rtxts):
    """Keeps in a library's R.java only the symbols that its own R.txt files list."""
    keep = set()
    for rtxt in rtxts:
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                keep.add((parts[1], parts[2]))
    text = open(rjava, encoding="utf-8").read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    out, kind = [], None
    for m in re.finditer(r"public static final class (\w+) \{|public static (?:final )?int(\[\])? (\w+)\s*=\s*([^;]*);|\}", text):
        if m.group(0).startswith("public static final class"):
            kind = m.group(1)
            out.append("    public static final class %s {" % kind)
        elif m.group(0) == "}":
            out.append("    }")
        elif (kind, m.group(3)) in keep:
            out.append("        public static %sint%s %s = %s;" % (
                "" if m.group(2) else "final ", m.group(2) or "", m.group(3), " ".join(m.group(4).split())))
    package = re.search(r"package ([\w.]+);", text).group(1)
    body = "\n".join(out[:-1])
    open(rjava, "w", encoding="utf-8").write("package %s;\n\npublic final class R {\n%s\n}\n" % (package, body))


def main():
    base, android_all = sys.argv[1], sys.argv[2]
    target = os.path.join(base, "target")
    ensure_aapt()
    libs = unpack_aars(target)
    staged = os.path.join(target, "res-staged")
    stage_res(os.path.join(base, "src", "main", "res"), os.path.join(staged, "app"))
    dirs = [os.path.join(staged, "app")]
    for name, _, res, _ in libs:
        stage_res(res, os.path.join(staged, name))
        dirs.append(os.path.join(staged, name))
    extras = framework_extras(target, android_all, ["lStar"])
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", extras, "-J", gen,
           "--extra-packages", ":".join(sorted({p for _, p, _, _ in libs})),
           "-F", os.path.join(target, "resources.ap_")]
    for d in dirs:
        cmd += ["-S", d]
    aapt(cmd)
    for package in {p for _, p, _, _ in libs}:
        trim(os.path.join(gen, *package.split("."), "R.java"), [r for _, p, _, r in libs if p == package])


if __name__ == "__main__":
    main()
