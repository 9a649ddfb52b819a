#!/usr/bin/env python3
"""View binding, as the Android build's `viewBinding` feature gives it: for each binding class that
the compiled sources import (`import PACKAGE.databinding.FooBarBinding`) and that no source declares,
writes PACKAGE.databinding.FooBarBinding (Java) for the layout res/layout/foo_bar.xml: a final field
for each view with an id (`some_view` -> `someView`; an <include> with an id is the included
layout's binding), getRoot(), inflate(...) and bind(View). Run by Maven at generate-sources:
  python3 tools/viewbinding.py SOURCE_DIR OUT_DIR        (tools/check.py calls generate())"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAYOUT = os.path.join(TOP, 'src', 'main', 'res', 'layout')
MANIFEST = os.path.join(TOP, 'src', 'main', 'AndroidManifest.xml')
ANDROID = '{http://schemas.android.com/apk/res/android}'
IMPORT = re.compile(r'^import\s+([\w.]+)\.databinding\.(\w+Binding)\b', re.M)
DECLARED = re.compile(r'\b(?:class|interface|object)\s+(\w+Binding)\b')
PACKAGE = re.compile(r'^package\s+([\w.]+)', re.M)
VIEW_PACKAGE = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
                'TextureView': 'android.view', 'WebView': 'android.webkit'}


def pascal(name):
    return ''.join(p[:1].upper() + p[1:] for p in name.split('_'))


def camel(name):
    p = pascal(name)
    return p[:1].lower() + p[1:]


def view_class(element):
    tag = element.get('class') if element.tag == 'view' else element.tag
    return tag if '.' in tag else VIEW_PACKAGE.get(tag, 'android.widget') + '.' + tag


def layouts():
    return {pascal(f[:-4]) + 'Binding': f[:-4] for f in os.listdir(LAYOUT) if f.endswith('.xml')} \
        if os.path.isdir(LAYOUT) else {}


def write_binding(out, package, cls, layout, r_class, known):
    root = ET.parse(os.path.join(LAYOUT, layout + '.xml')).getroot()
    merge = root.tag == 'merge'
    fields = []  # (name, type, id, included binding or None)
    for e in root.iter():
        vid = e.get(ANDROID + 'id', '')
        if not vid.startswith('@+id/') and not vid.startswith('@id/'):
            continue
        ident = vid.split('/', 1)[1]
        if e.tag == 'include':
            inc = pascal(e.get('layout', '').split('/', 1)[-1]) + 'Binding'
            if inc in known:
                fields.append((camel(ident), inc, ident, inc))
        elif e.tag not in ('fragment', 'requestFocus', 'tag'):
            fields.append((camel(ident), view_class(e), ident, None))
    root_type = 'android.view.View' if merge else view_class(root)
    lines = [f'package {package};', '', '/** View binding of the layout {0} (written by tools/viewbinding.py). */'.format(layout),
             f'public final class {cls} implements androidx.viewbinding.ViewBinding {{',
             f'  private final {root_type} rootView;']
    lines += [f'  public final {t} {n};' for n, t, _i, _b in fields]
    params = ', '.join([f'{root_type} rootView'] + [f'{t} {n}' for n, t, _i, _b in fields])
    lines += [f'  private {cls}({params}) {{', '    this.rootView = rootView;']
    lines += [f'    this.{n} = {n};' for n, _t, _i, _b in fields]
    lines += ['  }', '', '  @Override', f'  public {root_type} getRoot() {{', '    return rootView;', '  }', '']
    if merge:
        lines += [f'  public static {cls} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {{',
                  '    if (parent == null) throw new NullPointerException("parent");',
                  f'    inflater.inflate({r_class}.layout.{layout}, parent);',
                  '    return bind(parent);', '  }', '']
    else:
        lines += [f'  public static {cls} inflate(android.view.LayoutInflater inflater) {{',
                  '    return inflate(inflater, null, false);', '  }', '',
                  f'  public static {cls} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {{',
                  f'    android.view.View root = inflater.inflate({r_class}.layout.{layout}, parent, false);',
                  '    if (attachToParent) parent.addView(root);',
                  '    return bind(root);', '  }', '']
    lines += [f'  public static {cls} bind(android.view.View rootView) {{']
    for n, t, ident, inc in fields:
        lines += [f'    android.view.View {n}View = rootView.findViewById({r_class}.id.{ident});',
                  f'    if ({n}View == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName({r_class}.id.{ident}));']
    args = [f'({root_type}) rootView'] + [f'{b}.bind({n}View)' if b else f'({t}) {n}View' for n, t, _i, b in fields]
    lines += [f'    return new {cls}({", ".join(args)});', '  }', '}', '']
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, cls + '.java'), 'w') as f:
        f.write('\n'.join(lines))
    return [b for _n, _t, _i, b in fields if b]


def generate(files, out):
    """Writes into out the bindings that the given source files import and don't declare."""
    known = layouts()
    wanted, declared = set(), set()
    for path in files:
        text = open(path, errors='replace').read()
        wanted.update((m.group(1) + '.databinding', m.group(2)) for m in IMPORT.finditer(text))
        pkg = PACKAGE.search(text)
        declared.update((pkg.group(1) if pkg else '', m.group(1)) for m in DECLARED.finditer(text))
    r_class = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1) + '.R'
    done, written = set(), []
    todo = sorted(w for w in wanted if w not in declared and w[1] in known)
    while todo:
        package, cls = todo.pop()
        if (package, cls) in done:
            continue
        done.add((package, cls))
        todo += [(package, inc) for inc in write_binding(out, package, cls, known[cls], r_class, known)
                 if (package, inc) not in declared]
        written.append(os.path.join(out, *package.split('.'), cls + '.java'))
    return written


def main(source_dir, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    files = [os.path.join(d, n) for d, _dirs, names in os.walk(source_dir, followlinks=True)
             for n in names if n.endswith(('.kt', '.java'))]
    print(f'viewbinding: {len(generate(files, out))} bindings')


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
