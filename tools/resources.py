#!/usr/bin/env python3
"""The resource step, run by Maven at generate-sources with the class path as its argument.

Debian's aapt compiles src/main/AndroidManifest.xml and src/main/res/, with the res/ of every AAR
on the class path (tools/aars.py puts each AAR beside its jar), against Android 10's
framework-res.apk, into
  - target/generated-sources/r: the R classes, with aapt's final values: each library package's R
    holds the symbols of that library's R.txt; the app package's R, and the R of each package that
    build/r-packages.txt names (packages whose code imports an R that no source holds), hold the
    resources that src/main/res defines;
  - target/resources.ap_: the resource package that Robolectric loads, named by
    com/android/tools/test_config.properties on the test class path.
Debian's aapt knows the attributes of Android 10 only: an attribute of the android namespace that
framework-res.apk doesn't hold is dropped from the libraries' copies of their resources, so are
their folders for Android 11 and later (-v30 and up), a layout's @id/ reference becomes @+id/, and
aapt2's forms (<id name=".."/>, <font name="..">, <macro> and @macro/ references) are written in
aapt's."""
import os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(TOP, 'src', 'main', 'res')
ANDROID_ATTR = re.compile(r'\sandroid:([A-Za-z_]+)\s*=\s*"[^"]*"')
ITEM = re.compile(r'<item\s+name="android:([A-Za-z_]+)"[^>]*?(?:/>|>.*?</item>)', re.S)
ID = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>')
FONT = re.compile(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>')
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+(name="android:)')
STYLEABLE_ATTR = re.compile(r'<attr\s+name="android:([A-Za-z_]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/([A-Za-z_]+):', out)))
        os.makedirs(TARGET, exist_ok=True)
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def sanitize(text, known, macros):
    text = ID.sub(r'<item type="id" name="\1"/>', text)
    text = FONT.sub(r'<item type="font" name="\1">\2</item>', text)
    text = MACRO_DEF.sub('', text)
    text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for _ in range(5):
        text = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    text = ANDROID_ATTR_FORMAT.sub(r'<attr \1', text)
    text = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
    text = ITEM.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
    return STYLEABLE_ATTR.sub(lambda m: m.group(0) if m.group(1) in known else '', text)


def library_res(classpath, known):
    """Extracts the res/ of each AAR on the class path; returns [(package, res dir)]."""
    out = []
    for jar in classpath:
        aar = jar[:-4] + '.aar'
        if not (jar.endswith('.jar') and os.path.exists(aar)):
            continue
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar-res', name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            r_txt = z.read('R.txt').decode('utf-8', 'replace') if 'R.txt' in z.namelist() else ''
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            entries = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
                       and not NEWER.search(n.split('/')[1])]
            if not entries and not r_txt.strip():
                continue
            if entries and not os.path.exists(dest):
                macros = {}
                for n in entries:
                    if '/values' in n and n.endswith('.xml'):
                        macros.update(MACRO_DEF.findall(z.read(n).decode('utf-8')))
                tmp = dest + '.tmp'
                shutil.rmtree(tmp, ignore_errors=True)
                for n in entries:
                    path = os.path.join(tmp, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(n)
                    if n.endswith('.xml'):
                        data = sanitize(data.decode('utf-8'), known, macros)
                        if not n.startswith('res/values'):
                            data = data.replace('="@id/', '="@+id/')
                        data = data.encode('utf-8')
                    with open(path, 'wb') as f:
                        f.write(data)
                os.replace(tmp, dest)
        out.append((package, os.path.join(dest, 'res'), r_txt))
    return out


def read_symbols(text):
    """R.txt lines -> {(type, name): (java type, value)}, in order."""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'fraction': 'fraction', 'plurals': 'plurals', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'style': 'style', 'attr': 'attr', 'drawable': 'drawable', 'id': 'id'}


def project_symbols(res):
    """(type, name) of every resource that src/main/res defines, and of its styleables' entries."""
    names = set()
    if not os.path.isdir(res):
        return names, set()
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
            names.update(('id', i) for i in re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
            if kind != 'values':
                names.add((kind, name.split('.')[0]))
                continue
            for tag, attrs in re.findall(r'<([a-z\-]+)\s([^>]*?)/?>', text):
                m = re.search(r'\bname="([^"]+)"', attrs)
                if not m:
                    continue
                name_ = m.group(1).replace('.', '_')
                if tag == 'item':
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    if t:
                        names.add((t.group(1), name_))
                elif tag == 'declare-styleable':
                    names.add(('styleable', name_))
                elif tag in VALUE_TAGS and not name_.startswith('android:'):
                    names.add((VALUE_TAGS[tag], name_))
    styleables = {n for t, n in names if t == 'styleable'}
    return names, styleables


def write_r(gen, package, symbols, base=None):
    """The R of a package. The app's nested classes stay open, so that each project package's R
    (base: the app's package) only extends them and inherits their fields."""
    by_type = {}
    for (t, n), (jt, v) in symbols.items():
        by_type.setdefault(t, []).append(f'        public static final {jt} {n} = {v.replace("{", "{").strip()};\n')
    if base:
        body = ''.join(f'    public static final class {t} extends {base}.R.{t} {{\n        private {t}() {{}}\n    }}\n'
                       for t in sorted(by_type))
    else:
        body = ''.join(f'    public static class {t} {{\n        protected {t}() {{}}\n{"".join(lines)}    }}\n'
                       for t, lines in sorted(by_type.items()))
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'/* Written by tools/resources.py from aapt\'s symbols. */\npackage {package};\n\n'
                f'public final class R {{\n    private R() {{}}\n{body}}}\n')


def main(argv):
    classpath = argv[1].split(os.pathsep) if len(argv) > 1 else []
    libs = library_res(classpath, framework_attrs())
    with open(os.path.join(TOP, 'build', 'r-packages.txt')) as f:
        extra = [l.split('#')[0].strip() for l in f if l.split('#')[0].strip()]
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-F', apk, '--output-text-symbols', symbols_dir,
           '-m', '-J', symbols_dir]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for _, res, _ in libs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('resources: aapt failed (above)')
    app = read_symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    # Each library's R holds the symbols its R.txt names, with the app's final values.
    lib_packages = {}
    for lib_package, _res, r_txt in libs:
        lib_packages.setdefault(lib_package, set()).update(read_symbols(r_txt))
    for lib_package, names in lib_packages.items():
        write_r(gen, lib_package, {k: v for k, v in app.items() if k in names})
    # The app's package gets the project's own symbols; each project package that imports an R
    # inherits them.
    own, styleables = project_symbols(RES)
    mine = {k: v for k, v in app.items()
            if k in own or (k[0] == 'styleable' and k[1].split('_')[0] in styleables)}
    write_r(gen, package, mine)
    for p_ in sorted(set(extra) - set(lib_packages) - {package}):
        write_r(gen, p_, mine, base=package)
    props = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_custom_package={package}\n')
    print(f'resources: {len(app)} symbols; R of {package}, {len(extra)} project packages and '
          f'{len(lib_packages)} library packages')


if __name__ == '__main__':
    main(sys.argv)
