#!/usr/bin/env python3
"""Does for the Android build what Maven can't do alone; run from the project root before mvn.

1. Android libraries (AARs): reads the dependency tree, fetches every AAR in it, and writes the
   AAR's classes (classes.jar merged with libs/*.jar) beside it in the local repository as
   <artifactId>-<version>.jar, which the aar handler in .mvn/aar-handler makes Maven resolve.
2. Resources: unpacks each AAR's res, rewrites what Debian's aapt (linked against the API 29
   framework) can't read, and runs aapt over src/main/res and them into R.java for the app
   and every library package, and into target/resources.ap_ for Robolectric.
3. Writes com/android/tools/test_config.properties, where Robolectric finds manifest and resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
DEPS = os.path.join(TARGET, "deps")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.dorritor.ja.catalogue"
# Modules whose code reads the app's resources through an R of their own package.
MODULE_PACKAGES = ["com.galdalio.social_commerce_sdk", "com.lansano.otpublishers.headless"]
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
NODE = re.compile(r"([\w.\-]+):([\w.\-]+):([\w\-]+):(?:([\w\-]+):)?([^:\s]+):(compile|runtime|provided|test|system)")


def mvn(*args):
    cmd = ["mvn", "-B", "-q", *args]
    done = subprocess.run(cmd, cwd=ROOT)
    if done.returncode:
        sys.exit("failed: " + " ".join(cmd))


def local_repository():
    done = subprocess.run(["mvn", "-B", "-q", "help:evaluate", "-Dexpression=settings.localRepository",
                           "-DforceStdout"], cwd=ROOT, capture_output=True, text=True)
    path = re.sub(r"\x1b\[[0-9;]*m", "", done.stdout).strip() if done.returncode == 0 else ""
    return path if os.path.isabs(path) else os.path.join(os.path.expanduser("~"), ".m2", "repository")


REPO = local_repository()


def artifact_dir(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v)


def packaging(g, a, v):
    pom = os.path.join(artifact_dir(g, a, v), f"{a}-{v}.pom")
    if not os.path.exists(pom):
        return None
    match = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", open(pom, encoding="utf-8", errors="replace").read())
    return match.group(1) if match else "jar"


def read_tree():
    os.makedirs(DEPS, exist_ok=True)
    out = os.path.join(DEPS, "tree.txt")
    mvn("dependency:tree", "-DoutputFile=" + out)
    nodes, missing = {}, []
    for line in open(out, encoding="utf-8"):
        m = NODE.search(line)
        if not m:
            continue
        g, a, _, _, v, scope = m.groups()
        kind = packaging(g, a, v)
        if kind is None:
            missing.append(f"{g}:{a}:{v}")
        nodes[(g, a, v)] = (kind, scope)
    if missing:
        sys.exit("These POMs are not served, so the dependency graph is incomplete:\n  " + "\n  ".join(missing))
    return nodes


def fetch_aars(aars):
    wanted = [n for n in aars if not os.path.exists(os.path.join(artifact_dir(*n), f"{n[1]}-{n[2]}.aar"))]
    if wanted:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            "<type>aar-file</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            "</exclusion></exclusions></dependency>" for g, a, v in wanted)
        pom = os.path.join(DEPS, "fetch-aars.xml")
        with open(pom, "w", encoding="utf-8") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    "<groupId>local</groupId><artifactId>fetch-aars</artifactId><version>1</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        mvn("-f", pom, "dependency:resolve")
    for g, a, v in aars:
        folder = artifact_dir(g, a, v)
        aar = os.path.join(folder, f"{a}-{v}.aar")
        jar = os.path.join(folder, f"{a}-{v}.jar")
        if not os.path.exists(jar):
            write_classes_jar(aar, jar)
            with open(os.path.join(folder, "_remote.repositories"), "a", encoding="utf-8") as f:
                f.write(f"{a}-{v}.jar>=\n")
        unpack = os.path.join(AARS, f"{g}-{a}-{v}")
        if not os.path.exists(unpack):
            with zipfile.ZipFile(aar) as z:
                for name in z.namelist():
                    if name.startswith("res/") or name == "AndroidManifest.xml":
                        z.extract(name, unpack)


def write_classes_jar(aar, jar):
    seen = set()
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        inner = ["classes.jar"] + sorted(n for n in z.namelist() if n.startswith("libs/") and n.endswith(".jar"))
        for name in inner:
            if name not in z.namelist():
                continue
            with z.open(name) as data, zipfile.ZipFile(data) as part:
                for entry in part.infolist():
                    if entry.filename in seen or entry.is_dir():
                        continue
                    seen.add(entry.filename)
                    out.writestr(entry, part.read(entry))
    os.replace(jar + ".tmp", jar)


# ---- resources -------------------------------------------------------------------------------

def framework_resources():
    cache = os.path.join(DEPS, "framework-resources.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:(\w+/[\w.]+):", dump)))
        with open(cache, "w", encoding="utf-8") as f:
            f.write("\n".join(names))
    return set(open(cache, encoding="utf-8").read().split())


VERSION_DIR = re.compile(r"-v(\d+)(?:-|$)")
REF = re.compile(r"@\*?android:(\w+)/([\w.]+)")


def sanitize(res, known, extra_attrs):
    """Rewrites a copy of an AAR's res so that aapt, linked against API 29, accepts it."""
    for folder in os.listdir(res):
        m = VERSION_DIR.search(folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in sorted(os.listdir(res)):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if name.endswith(".xml"):
                if folder.startswith("values"):
                    sanitize_values(path, known, extra_attrs, macros)
                else:
                    sanitize_xml(path, known)
    if macros:
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if name.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    if new != text:
                        open(path, "w", encoding="utf-8").write(new)


def unknown_ref(text, known):
    return any(f"{t}/{n}" not in known for t, n in REF.findall(text or ""))


def sanitize_values(path, known, extra_attrs, macros):
    ET.register_namespace("android", ANDROID_NS)
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False
    for parent in list(root.iter()):
        for child in list(parent):
            tag, name = child.tag, child.get("name", "")
            if tag == "macro":
                macros[name] = (child.text or "").strip()
                parent.remove(child)
                changed = True
            elif tag == "id":
                child.tag = "item"
                child.set("type", "id")
                child.text = None
                changed = True
            elif tag == "attr" and parent.tag == "declare-styleable" and name.startswith("android:"):
                attr = name[len("android:"):]
                if f"attr/{attr}" not in known:
                    child.set("name", "android_" + attr)
                    extra_attrs[attr] = child.get("format")
                    child.attrib.pop("format", None)
                elif "format" in child.attrib:
                    del child.attrib["format"]
                changed = True
            elif tag == "item" and name.startswith("android:") and f"attr/{name[8:]}" not in known:
                parent.remove(child)
                changed = True
            elif tag == "dimen" and (child.text or "").strip().endswith("%"):
                child.tag = "item"
                child.set("type", "dimen")
                child.set("format", "float")
                child.text = str(float(child.text.strip()[:-1]) / 100)
                changed = True
            elif unknown_ref(child.text, known) or unknown_ref(child.get("parent"), known):
                if parent is root:
                    # A value taken from a newer framework: keep the name with a plain value.
                    child.text = "#ff808080" if tag == "color" else None
                    if child.get("parent") and unknown_ref(child.get("parent"), known):
                        del child.attrib["parent"]
                else:
                    parent.remove(child)
                changed = True
    if changed:
        tree.write(path, encoding="utf-8", xml_declaration=True)


def sanitize_xml(path, known):
    try:
        ET.register_namespace("android", ANDROID_NS)
        ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
        tree = ET.parse(path)
    except ET.ParseError:
        return
    changed = False
    for el in tree.getroot().iter():
        for key in list(el.attrib):
            value = el.attrib[key]
            if key.startswith("{" + ANDROID_NS + "}"):
                attr = key.split("}")[1]
                if f"attr/{attr}" not in known:
                    del el.attrib[key]
                    if attr == "lStar":
                        el.set("{http://schemas.android.com/apk/res-auto}android_lStar", value)
                    changed = True
                    continue
            if value.startswith("@id/"):
                el.set(key, "@+id/" + value[4:])
                changed = True
            elif unknown_ref(value, known):
                del el.attrib[key]
                changed = True
    if changed:
        tree.write(path, encoding="utf-8", xml_declaration=True)


def link_resources(aars):
    known = framework_resources()
    work = os.path.join(TARGET, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, packages, extra_attrs = [], list(MODULE_PACKAGES), {}
    for g, a, v in sorted(aars):
        unpack = os.path.join(AARS, f"{g}-{a}-{v}")
        manifest = os.path.join(unpack, "AndroidManifest.xml")
        if os.path.exists(manifest):
            package = ET.parse(manifest).getroot().get("package")
            if package and package != APP_PACKAGE and package not in packages:
                packages.append(package)
        src = os.path.join(unpack, "res")
        if os.path.isdir(src) and os.listdir(src):
            dest = os.path.join(work, f"{g}-{a}-{v}")
            shutil.copytree(src, dest)
            sanitize(dest, known, extra_attrs)
            res_dirs.append(dest)
    generated = os.path.join(work, "generated", "values")
    os.makedirs(generated)
    with open(os.path.join(generated, "values.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for attr, fmt in sorted(extra_attrs.items()):
            fmt = fmt or ("float" if attr == "lStar" else None)
            f.write(f'  <attr name="android_{attr}"' + (f' format="{fmt}"' if fmt else "") + "/>\n")
        f.write("</resources>\n")
    res_dirs.append(os.path.dirname(generated))
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    done = subprocess.run(cmd)
    if done.returncode:
        sys.exit("aapt failed")


def write_test_config():
    folder = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n"
                f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def main():
    nodes = read_tree()
    aars = [n for n, (kind, _) in nodes.items() if kind == "aar"]
    fetch_aars(aars)
    link_resources([n for n in aars if nodes[n][1] != "test"])
    write_test_config()


if __name__ == "__main__":
    main()
