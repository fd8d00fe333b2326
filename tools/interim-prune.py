"""Cuts out of the build/interim copies the members (the factory's `when` branches) that the
compiler rejects. Reads the error lines of one build from the file named as its argument; run by
tools/interim-refresh.sh."""
import re,sys
MEM=re.compile(r'^    (?:@\S+\s+)*(?:(?:private|protected|public|internal|override|open|abstract|lateinit|inline|suspend|const|final)\s+)*(?:fun|val|var|class|object|inner|data|enum|companion|init)\b')
BR=re.compile(r'^(\s+)modelClass\.isAssignableFrom\(')
errs={}
for l in open(sys.argv[1]):
    m=re.search(r'\] (ir/\S+?\.kt):(\d+):',l)
    if m: errs.setdefault(m.group(1),set()).add(int(m.group(2)))
total=0
iscomment=lambda t: t.startswith(('/**','*','*/','//','@'))
for rel,lines_err in errs.items():
    path='build/interim/'+rel
    try: lines=open(path).read().split('\n')
    except FileNotFoundError: continue
    kill=set()
    branchmode = rel.endswith('ViewModelFactory.kt')
    starts=[i for i,l in enumerate(lines) if MEM.match(l)]
    end=max(i for i,l in enumerate(lines) if l=='}')
    for e in lines_err:
        i=e-1
        if lines[i].startswith('import '):
            kill.add(i); continue
        if branchmode:
            b=i
            while b>0 and not BR.match(lines[b]): b-=1
            m=BR.match(lines[b]); ind=m.group(1)
            j=b
            while lines[j]!=ind+'}': j+=1
            c=b-1
            while iscomment(lines[c].strip()): c-=1
            for k in range(c+1,j+1): kill.add(k)
            continue
        st=[s for s in starts if s<=i]
        if not st: print('no member for',rel,e,lines[i]); continue
        s=st[-1]
        nxt=[x for x in starts if x>s]
        en=(nxt[0] if nxt else end)
        j=en-1
        while j>s and iscomment(lines[j].strip()): j-=1
        b=s-1
        while b>0 and iscomment(lines[b].strip()): b-=1
        for k in range(b+1,j+1): kill.add(k)
    out=[l for i,l in enumerate(lines) if i not in kill]
    open(path,'w').write('\n'.join(out))
    print(rel,'removed',len(kill)); total+=len(kill)
print('total',total)
