#!/usr/bin/env python3
"""The AAR step: puts the Android libraries (AARs) that the registry serves on Maven's class path.

Maven puts no AAR on a class path, and the AARs' POMs name each other with Gradle's exact version
ranges, which Maven can't reconcile. So this step
  1. resolves the libraries that pom.xml's profile `libraries` names (its dependencyManagement
     pins the versions of conflicts; `--pin` adds pins for new conflicts to pom.xml);
  2. writes, beside each AAR in the local repository, the jar of its classes (classes.jar plus
     libs/*.jar);
  3. installs two flat POMs, telvoro.build:libs and telvoro.build:test-libs, that name every
     resolved library as a jar, without further dependencies; pom.xml's default profile depends
     on them. The resource step (tools/resources.py) takes each AAR's res/ from beside its jar.

  python3 tools/aars.py          # runs in .ci/run, before Maven builds
  python3 tools/aars.py --pin    # when a library is added: also pins new version conflicts
"""
import os, re, subprocess, sys, tempfile, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.environ.get('POM', os.path.join(TOP, 'pom.xml'))
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
MVN = ['mvn', '-B', '-Dstyle.color=never']
CONFLICT = re.compile(r'Could not resolve version conflict among \[(.*?)\] ->', re.S)
LINE = re.compile(r'^\s*([\w.\-]+):([\w.\-]+):([\w\-]+):(?:([\w.\-]+):)?([\w.\-]+):(compile|runtime|test|provided|system):(\S+)')


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)]


def pin(text):
    """Adds managed versions (the highest asked) for the artifacts of a version conflict."""
    m = CONFLICT.search(text)
    if not m:
        return False
    best = {}
    for chain in m.group(1).split(', '):
        g, a, t, v = chain.split(' -> ')[-1].split(':')[:4]
        v = v.strip('[]()').split(',')[0]
        if (g, a, t) not in best or vkey(v) > vkey(best[(g, a, t)]):
            best[(g, a, t)] = v
    src = open(POM).read()
    start, end = '<!-- pins:begin -->', '<!-- pins:end -->'
    head, rest = src.split(start)
    body, tail = rest.split(end)
    pins = {(g, a, t or 'jar'): v for g, a, v, t in re.findall(
        r'<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><version>(.*?)</version>'
        r'(?:<type>(.*?)</type>)?', body)}
    changed = False
    for k, v in best.items():
        if k not in pins or vkey(v) > vkey(pins[k]):
            pins[k] = v
            changed = True
    if not changed:
        return False
    lines = ''.join(f'\n          <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                    f'<version>{v}</version>' + (f'<type>{t}</type>' if t != 'jar' else '') + '</dependency>'
                    for (g, a, t), v in sorted(pins.items()))
    open(POM, 'w').write(head + start + lines + '\n          ' + end + tail)
    print('aars: pinned ' + ', '.join(f'{g}:{a}:{t}:{v}' for (g, a, t), v in sorted(best.items())))
    return True


def resolve(pinning):
    for _ in range(200):
        with tempfile.NamedTemporaryFile('r', suffix='.txt') as out:
            p = subprocess.run(MVN + ['-f', POM, '-U', '-P', 'libraries', 'dependency:list',
                                      '-DoutputAbsoluteArtifactFilename=true', '-DoutputFile=' + out.name],
                               capture_output=True, text=True)
            if p.returncode == 0:
                return [m.groups() for m in map(LINE.match, out.read().splitlines()) if m]
        if pinning and pin(p.stdout):
            continue
        if 'could not be resolved:' in p.stdout and convert_missing(p.stdout):
            continue
        print(p.stdout[-5000:], file=sys.stderr)
        sys.exit('aars: Maven could not resolve the libraries (above); a new conflict wants --pin')
    sys.exit('aars: too many conflicts')


def convert(aar, jar):
    """Writes the AAR's classes as a jar."""
    if os.path.exists(jar) and os.path.getmtime(jar) >= os.path.getmtime(aar):
        return
    seen = set()
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        names = z.namelist()
        for inner in ['classes.jar'] + sorted(n for n in names if n.startswith('libs/') and n.endswith('.jar')):
            if inner not in names:
                continue
            with tempfile.TemporaryFile() as t:
                t.write(z.read(inner))
                t.seek(0)
                with zipfile.ZipFile(t) as cj:
                    for e in cj.infolist():
                        if not e.is_dir() and e.filename not in seen:
                            seen.add(e.filename)
                            out.writestr(e, cj.read(e.filename))
    os.replace(jar + '.tmp', jar)


MISSING = re.compile(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)')


def convert_missing(text):
    """For the jars that Maven misses (POMs that name an AAR without its type): fetches the AARs
    and writes their classes as those jars. Returns True if it wrote any."""
    line = text[text.index('could not be resolved:'):].split('\n')[0].split(': ')[1]
    todo = [c for c in MISSING.findall(line) if not os.path.exists(artifact(*c, 'jar'))]
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in todo)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>aars</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(MVN + ['-U', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       capture_output=True, text=True)
    done = 0
    for g, a, v in todo:
        if os.path.exists(artifact(g, a, v, 'aar')):
            convert(artifact(g, a, v, 'aar'), artifact(g, a, v, 'jar'))
            done += 1
    print(f'aars: {done} of {len(todo)} missing jars written from their AARs')
    return done > 0


def artifact(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def install_flat(artifact, entries, scope):
    deps = ''.join(
        f'\n    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        + (f'<classifier>{c}</classifier>' if c else '') + f'<scope>{scope}</scope>'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        '</dependency>' for g, a, c, v in entries)
    d = os.path.join(REPO, 'telvoro', 'build', artifact, '1')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, f'{artifact}-1.pom'), 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">'
                '<modelVersion>4.0.0</modelVersion><groupId>telvoro.build</groupId>'
                f'<artifactId>{artifact}</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}\n  </dependencies>\n</project>\n')


def main():
    arts = resolve('--pin' in sys.argv)
    chosen = {}
    aars = 0
    for g, a, typ, c, v, scope, path in arts:
        if scope in ('provided', 'system') or typ not in ('jar', 'aar', 'bundle'):
            continue
        if typ == 'aar':
            convert(path, path[:-4] + '.jar')
            aars += 1
        key = (g, a, c)
        old = chosen.get(key)
        if old is None or vkey(v) > vkey(old[0]) or (old[1] == 'test' and scope != 'test'):
            chosen[key] = (max(v, old[0] if old else v, key=vkey), scope if not old or old[1] == 'test' else old[1])
    # A multiplatform library's JVM or desktop variant holds the same classes as its Android
    # variant: keep the Android one alone.
    for g, a, c in list(chosen):
        for suffix in ('-jvm', '-desktop'):
            if a.endswith(suffix) and (g, a[:-len(suffix)] + '-android', c) in chosen:
                del chosen[(g, a, c)]
    main_ = [(g, a, c, v) for (g, a, c), (v, scope) in sorted(chosen.items()) if scope != 'test']
    test = [(g, a, c, v) for (g, a, c), (v, scope) in sorted(chosen.items()) if scope == 'test']
    install_flat('libs', main_, 'compile')
    install_flat('test-libs', test, 'compile')  # pom.xml takes it at scope test
    print(f'aars: {len(main_)} libraries and {len(test)} test libraries on the class path, {aars} of them AARs')


if __name__ == '__main__':
    main()
