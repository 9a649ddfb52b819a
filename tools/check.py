#!/usr/bin/env python3
"""Compiles some files of src/main/java against the built classes (target/classes) and the
libraries, without building the rest: a quick check for files not yet in the build.

  python3 tools/check.py FILE_OR_FOLDER...     (paths under src/main/java, or absolute)

Kotlin files go through kotlinc (with the Compose, serialization and Parcelize plugins), Java
files through javac after them. Prints the errors as `path:line:col: message` and exits 1 if
there are any. Needs a `mvn compile` to have run once (for target/classes and the class path).
Memory: JAVA_XMX (default 6g). CHECK_TARGET names another checkout's target/ to compile against."""
import glob, os, re, subprocess, sys, tempfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src', 'main', 'java')
TARGET = os.environ.get('CHECK_TARGET', os.path.join(TOP, 'target'))
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
KOTLIN = '2.2.21'
PIECE = re.compile(r'\.\d+\.(kt|java)$')


def mvn_classpath(pom_dir, out):
    if not os.path.exists(out):
        subprocess.run(['mvn', '-B', '-q', '-ntp', 'dependency:build-classpath', '-Dmdep.outputFile=' + out],
                       cwd=pom_dir, check=True)
    return open(out).read().strip()


def compiler_classpath():
    d = os.path.join(TARGET, 'check-compiler')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>check</groupId><artifactId>compiler</artifactId><version>1</version><dependencies>'
                + ''.join(f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId>'
                          f'<version>{KOTLIN}</version></dependency>'
                          for a in ('kotlin-compiler-embeddable',)) + '</dependencies></project>')
    return mvn_classpath(d, os.path.join(d, 'classpath.txt'))


def plugin(name):
    return os.path.join(M2, 'org', 'jetbrains', 'kotlin', name, KOTLIN, f'{name}-{KOTLIN}.jar')


def main(args):
    files = []
    for a in args:
        p = a if os.path.isabs(a) else os.path.join(SRC, a)
        if os.path.isdir(p):
            files += [f for f in glob.glob(os.path.join(p, '**', '*.*'), recursive=True)
                      if f.endswith(('.kt', '.java')) and not PIECE.search(f)]
        else:
            files.append(p)
    if not files:
        sys.exit(__doc__)
    for name in ('kotlin-compose-compiler-plugin-embeddable', 'kotlin-serialization-compiler-plugin-embeddable',
                 'kotlin-parcelize-compiler'):
        if not os.path.exists(plugin(name)):
            subprocess.run(['mvn', '-B', '-q', '-ntp', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact=org.jetbrains.kotlin:{name}:{KOTLIN}'], check=True)
    libs = os.pathsep.join(x for x in mvn_classpath(TOP, os.path.join(TARGET, 'classpath.txt')).split(os.pathsep)
                           if x.endswith('.jar'))
    cp = os.pathsep.join([os.path.join(TARGET, 'classes'), libs])
    xmx = os.environ.get('JAVA_XMX', '6g')
    out = tempfile.mkdtemp(prefix='check-')
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import viewbinding
    files += viewbinding.generate(files, tempfile.mkdtemp(prefix='check-viewbinding-'))
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    errors = []
    if kt:
        cmd = ['java', f'-Xmx{xmx}', '-cp', compiler_classpath(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
               '-no-stdlib', '-no-reflect', '-jvm-target', '11', '-nowarn', '-Xallow-kotlin-package',
               '-Xskip-metadata-version-check', '-Xjvm-default=all', '-Xno-call-assertions',
               '-Xnullability-annotations=@android.annotation:ignore',
               '-Xfriend-paths=' + os.path.join(TARGET, 'classes'), '-cp', cp, '-d', out] + [f'-Xplugin={plugin(n)}' for n in (
                   'kotlin-compose-compiler-plugin-embeddable', 'kotlin-serialization-compiler-plugin-embeddable',
                   'kotlin-parcelize-compiler')] + kt + java
        p = subprocess.run(cmd, capture_output=True, text=True)
        for m in re.finditer(r'^(\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)$', p.stderr, re.M):
            errors.append(f'{os.path.relpath(os.path.realpath(m.group(1)), SRC)}:{m.group(2)}:{m.group(3)}: '
                          f'{m.group(4)}')
        if p.returncode and not errors:
            print(p.stderr[-3000:])
    if java and not errors:
        p = subprocess.run(['javac', '-J-Xmx' + xmx, '-nowarn', '-Xmaxerrs', '100000', '-proc:none',
                            '--release', '17', '-cp', os.pathsep.join([out, cp]), '-d', out] + java,
                           capture_output=True, text=True)
        for line in p.stderr.splitlines():
            m = re.match(r'^(\S+\.java):(\d+): error: (.*)$', line)
            if m:
                errors.append(f'{os.path.relpath(os.path.realpath(m.group(1)), SRC)}:{m.group(2)}:0: {m.group(3)}')
            elif errors and re.match(r'^\s+(symbol|location):', line) and 'symbol:' not in errors[-1]:
                errors[-1] += ' (' + line.strip() + ')'
    print('\n'.join(errors))
    print(f'check: {len(files)} files, {len(errors)} errors')
    return 1 if errors else 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
