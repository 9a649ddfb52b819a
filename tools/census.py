#!/usr/bin/env python3
"""Compiles every file of src/main/java at once and reports the errors, file by file.

  python3 tools/census.py            # runs `mvn -P flat,all compile`, writes target/census/
  python3 tools/census.py LOG        # reports on a log that such a run wrote

target/census/errors.txt holds every error as `path:line:col: message`, sorted by file;
the summary (errors by kind and by top folder, files with errors) is printed. Kotlin's errors
stop the Java step, so Java files are checked by javac only once the Kotlin files compile."""
import collections, os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src', 'main', 'java') + os.sep
KT = re.compile(r'^\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)$')
CRASH = re.compile(r'^\[ERROR\] (/\S+\.kt):(\d+):(\d+)()$')  # the file a compiler back-end crash names
JAVA = re.compile(r'^\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)$')


def parse(lines):
    errors = []
    for line in lines:
        m = KT.match(line) or JAVA.match(line) or CRASH.match(line)
        if m:
            path = os.path.realpath(m.group(1))
            errors.append((path, int(m.group(2)), int(m.group(3)), m.group(4).strip() or 'compiler back-end crash'))
    return errors


def kind(message):
    return re.sub(r"'[^']*'|\"[^\"]*\"|\b\d+\b", '_', message)[:90]


def top_folder(path):
    rel = path[len(SRC):] if path.startswith(SRC) else path
    parts = rel.split(os.sep)
    if parts[0] in ('ru', 'app') and len(parts) > 2:
        return os.sep.join(parts[:3] if parts[0] == 'ru' else parts[:2])
    return parts[0]


def main(argv):
    out = os.path.join(TOP, 'target', 'census')
    os.makedirs(out, exist_ok=True)
    if len(argv) > 1:
        log = argv[1]
    else:
        log = os.path.join(out, 'compile.log')
        with open(log, 'w') as f:
            subprocess.run(['mvn', '-B', '-ntp', '-Dstyle.color=never', '-P', 'flat,all', 'compile'],
                           cwd=TOP, stdout=f, stderr=subprocess.STDOUT)
    errors = sorted(set(parse(open(log, errors='replace'))))
    with open(os.path.join(out, 'errors.txt'), 'w') as f:
        for path, line, col, msg in errors:
            f.write(f'{path[len(SRC):] if path.startswith(SRC) else path}:{line}:{col}: {msg}\n')
    files = collections.Counter(e[0] for e in errors)
    print(f'{len(errors)} errors in {len(files)} files')
    print('\nby kind:')
    for k, n in collections.Counter(kind(e[3]) for e in errors).most_common(40):
        print(f'{n:8} {k}')
    print('\nby top folder (errors, files):')
    tops = collections.Counter(top_folder(e[0]) for e in errors)
    tfiles = collections.Counter(top_folder(p) for p in files)
    for k, n in tops.most_common(60):
        print(f'{n:8} {tfiles[k]:6} {k}')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv))
